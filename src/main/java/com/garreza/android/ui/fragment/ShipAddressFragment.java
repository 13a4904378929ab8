/*
 * Shows one level of a nested address picker hosted inside a MyCheckAddressDialog. setData loads
 * the list for a level and records that level in index. A tap marks exactly one entry, writes its
 * name into the dialog's tab for that level, and posts a CHOSE_CHOOSEADDRESS event. It then either
 * moves the dialog's pager to the next level with the entry's children or closes the dialog. The
 * adapter is created in initView and is used by initListener and setData, so those two depend on
 * initView having run first.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.RvDialogAddNewAddressAdapter;
import com.garreza.android.bean.CityBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.widget.MyCheckAddressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShipAddressFragment extends UIFragment {
    @BindView(R.id.recycle_address) RecyclerView recycleAddress;
    private RvDialogAddNewAddressAdapter adapter;
    /**
     * Level shown by this page. At 0 the children of a tapped entry are read from cities, at 1
     * from counties, and at any other value the tapped entry ends the picking.
     */
    private int index;
    /**
     * Set in initData by casting getParentFragment, so this fragment must be placed as a child of
     * a MyCheckAddressDialog.
     */
    private MyCheckAddressDialog parentFragment;

    public static ShipAddressFragment newInstance() {
        Bundle args = new Bundle();
        ShipAddressFragment fragment = new ShipAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecycle();
    }

    private void initRecycle() {
        CommTools.InitRecyclerView(getAttachActivity(), recycleAddress, 4);
        // Starts empty; the entries arrive later through setData.
        adapter = new RvDialogAddNewAddressAdapter(new ArrayList<CityBean>());
        recycleAddress.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        parentFragment = (MyCheckAddressDialog) getParentFragment();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ship_address;
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter1, View view, int position) {
                // Every entry is cleared before the tapped one is marked, so only one entry is
                // selected. For example, tapping position 2 while position 0 is marked leaves only
                // position 2 with isClick true.
                for (CityBean bean : (List<CityBean>) adapter1.getData()) {
                    bean.isClick = false;
                }
                final CityBean bean = (CityBean) adapter1.getData().get(position);
                // The level is stamped on the bean before it is posted, so receivers of the event
                // can tell which level was chosen.
                bean.index = index;
                bean.isClick = true;
                adapter1.notifyDataSetChanged();
                //选择地址后显示地址文字
                parentFragment.tabLayout.getTitleView(index).setText(bean.name);
                if (index == 0) {
                    //选择省份后,滚动viewpater 并且显示对应的市数据
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.CHOSE_CHOOSEADDRESS, bean));
                    // Entries with null or empty cities end the picking here. For example, a
                    // top-level entry with no cities closes the dialog instead of moving to page
                    // 1.
                    if (bean.cities != null && bean.cities.size() > 0) {
                        parentFragment.setVpCurrentItem(1, bean.cities);
                    } else {
                        parentFragment.dismiss();
                    }
                } else if (index == 1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.CHOSE_CHOOSEADDRESS, bean));
                    if (bean.counties != null && bean.counties.size() > 0) {
                        parentFragment.setVpCurrentItem(2, bean.counties);
                    } else {
                        parentFragment.dismiss();
                    }
                } else {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.CHOSE_CHOOSEADDRESS, bean));
                    parentFragment.dismiss();
                }
            }
        });
    }

    /**
     * Replaces the whole list with response and records the level used by later taps. response
     * must not be null, since its size is logged before the adapter sees it.
     */
    public void setData(List<CityBean> response, int index) {
        this.index = index;
        Log.d("address", "index========" + index);
        Log.d("address", "response.size========" + response.size());
        adapter.setNewData(response);
        adapter.setCurrentFragment(index);
    }

}
