/*
 * Shows a household's members under an admin header and lets a member be removed after a
 * confirmation dialog. A child click inflates the pop_manager_holder popup beside the tapped row.
 * Tapping its icon opens a BaseDialogFragment. Its delete button removes the row unless the
 * member's type is 1, and its cancel button closes only the dialog. users and the adapter's rows
 * are matched by the same index.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.AllHouseHolderAdapter;
import com.garreza.android.bean.Model.User;
import com.garreza.android.common.UIFragment;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.CommonPopupWindow;

import java.util.ArrayList;

public class OtherDetailHouseHolderFragment extends UIFragment {

    @BindView(R.id.iv_house_admin_head)
    ImageView ivHouseAdminHead;
    @BindView(R.id.tv_house_adminname)
    TextView tvHouseAdminname;
    @BindView(R.id.tv_house_admin_number)
    TextView tvHouseAdminNumber;
    @BindView(R.id.recycle_allhouseholder)
    RecyclerView recycleAllhouseholder;

    LayoutInflater inflater;
    private AllHouseHolderAdapter adapter;
    /**
     * Read by position in the delete handler to check the member's type, so its order must match
     * the adapter's rows.
     */
    private ArrayList<User> users;
    /**
     * Replaced on each child click; the dialog handlers read this field, so they dismiss the
     * newest popup.
     */
    private CommonPopupWindow popupWindow;

    public static OtherDetailHouseHolderFragment newInstance() {
        Bundle args = new Bundle();
        OtherDetailHouseHolderFragment fragment = new OtherDetailHouseHolderFragment();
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
                iv_pop_holder.setImageResource(R.drawable.management_content_botton_remove);
                iv_pop_holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is built on every icon tap, each bound to the position of
                        // the row that opened the popup.
                        new BaseDialogFragment.Builder<>(getActivity())
                                .setContentView(R.layout.dialog_dele_householder)
                                .setCanceledOnTouchOutside(true) // 点击外部是否取消
                                .setCancelable(true) // 是否具备回退取消功能
                                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                                    @Override
                                    public void onClick(BaseDialog baseDialog, TextView textView) {
                                        // A member whose type is 1 gets a short toast and stays in
                                        // the list; both branches close the popup and the dialog,
                                        // and only the else branch removes the row.
                                        if (users.get(position).getType() == 1) {
                                            ToastUtils.showShort("管理员不能移除");
                                            popupWindow.dismiss();
                                            baseDialog.dismiss();
                                        } else {
                                            // Removes the entry from the adapter's data; users
                                            // itself is left as it is.
                                            adapter.remove(position);
                                            popupWindow.dismiss();
                                            baseDialog.dismiss();
                                        }
                                    }
                                })
                                .setOnClickListener(R.id.bt_cancle, new BaseDialog.OnClickListener<TextView>() {
                                    @Override
                                    public void onClick(BaseDialog baseDialog, TextView textView) {

                                        // Cancel closes only the dialog, so the popup stays on
                                        // screen until it is touched outside or used again.
                                        baseDialog.dismiss();
                                    }
                                })
                                .show();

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
                // Same placement rule as the icon popup elsewhere: a child at (600, 400) with a
                // popup 180 wide opens at (406, 386).
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - popupWindow.getWidth() - 14, location[1] - 14);
            }
        });
    }

    private void initRecycle() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_allholder;
    }
}
