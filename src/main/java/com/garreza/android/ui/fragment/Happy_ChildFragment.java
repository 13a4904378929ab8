/*
 * Shows one page of a card-gift pager: a page counter, a scheme name and a list of the scheme's
 * points, all from arguments set by newInstance. It also registers a page-change listener on the
 * host activity's ViewPager.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.Happpy_GifeMoreAdapter;
import com.garreza.android.bean.Happy_Card_GifeBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.Happy_Card_GifeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class Happy_ChildFragment extends UIFragment {


    @BindView(R.id.pagenum)
    TextView pagenum;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.list)
    RecyclerView vlist;
    @BindView(R.id.cb_addhouse)
    ImageView cbAddhouse;

    private BaseQuickAdapter adapters;


    /**
     * id is the zero-based page index and allsize the page count; both feed only the page label.
     */
    public static Happy_ChildFragment newInstance(int id, Happy_Card_GifeBean.DataBean.OptionalSchemesBean mid, int allsize) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mid);
        bundle.putInt("id", id);
        bundle.putInt("allsize", allsize);
        Happy_ChildFragment fragment = new Happy_ChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_happychild;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapters = new Happpy_GifeMoreAdapter(R.layout.item_happy_gife, new ArrayList<>());
        // Layout setup is left to CommTools.InitRecyclerView, called before the adapter is
        // attached.
        CommTools.InitRecyclerView(getAttachActivity(), vlist, 4);
        vlist.setAdapter(adapters);
    }


    @Override
    protected void initData() {
        // For example, id 0 with allsize 3 reads "1/3".
        pagenum.setText((getArguments().getInt("id") + 1) + "/" + getArguments().getInt("allsize"));
        Happy_Card_GifeBean.DataBean.OptionalSchemesBean dataBean = (Happy_Card_GifeBean.DataBean.OptionalSchemesBean) getArguments().getSerializable("data");
        name.setText(dataBean.getName());
        // Replaces the adapter's empty list with the points, so adapters must already exist from
        // initView.
        adapters.setNewData(dataBean.getPoints());
    }


    @Override
    protected void initListener() {
        ((Happy_Card_GifeActivity) getAttachActivity()).getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
