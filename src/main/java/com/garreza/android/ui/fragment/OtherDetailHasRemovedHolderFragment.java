/*
 * Lists removed householders in a RecyclerView and lets a row be deleted through a small popup.
 * initView keeps a LayoutInflater. initListener registers a child-click handler on the adapter
 * that inflates pop_manager_holder and shows it to the left of the tapped child. Tapping the
 * popup's icon removes that row and closes the popup.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.HasRemovedHouseHolderAdapter;
import com.garreza.android.bean.Model.User;
import com.garreza.android.common.UIFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.CommonPopupWindow;

import java.util.List;

public class OtherDetailHasRemovedHolderFragment extends UIFragment {

    @BindView(R.id.recycle_has_removed_householder)
    RecyclerView recycleHasRemovedHouseholder;

    /**
     * Captured in initView and reused by each click to inflate the popup content.
     */
    LayoutInflater inflater;
    private HasRemovedHouseHolderAdapter adapter;
    /**
     * Replaced on every child click; the icon handler reads this field, so it dismisses the most
     * recently created popup.
     */
    private CommonPopupWindow popupWindow;
    List<User> users;

    public static OtherDetailHasRemovedHolderFragment newInstance() {
        Bundle args = new Bundle();
        OtherDetailHasRemovedHolderFragment fragment = new OtherDetailHasRemovedHolderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        inflater = getLayoutInflater();
    }

    @Override
    protected void initData() {
        initRecycle();
    }

    @Override
    protected void initListener() {

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                View view1 = inflater.inflate(R.layout.pop_manager_holder, null);
                ImageView iv_pop_holder = (ImageView) view1.findViewById(R.id.iv_pop_manager_holder);
                iv_pop_holder.setImageResource(R.drawable.remove_content_icon_remove);
                iv_pop_holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the row index captured when the popup was opened.
                        adapter.remove(position);
                        popupWindow.dismiss();
                    }
                });
                popupWindow = new CommonPopupWindow.Builder(getAttachActivity())
                        .setView(view1)
                        .setAnimationStyle(R.style.pop_anim)
                        .setOutsideTouchable(true)
                        .create();
                int[] location = new int[2];
                //获取在整个屏幕内的绝对坐标
                view.getLocationOnScreen(location);
                // Puts the popup's right edge 14 pixels left of the child and its top 14 pixels
                // above it: a child at (500, 300) with a popup 200 wide opens at (286, 286).
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - popupWindow.getWidth() - 14, location[1] - 14);
            }
        });
    }

    private void initRecycle() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_has_removed_householder;
    }
}
