/*
 * Binds a card list with two row types. Type 1 rows get no data binding. Type 2 rows hold a
 * SlideLayout whose delete menu follows one adapter-wide swipe flag. setSwipeItem stores the flag
 * and rebinds every row, and convert then opens or closes each type 2 menu to match. Tapping the
 * menu shows a delete confirmation dialog and closes the menu.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garreza.android.R;
import com.garreza.android.widget.SlideLayout;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShapCardAdapter extends BaseMultiItemQuickAdapter<MultipleItem_ShapCard, BaseViewHolder> {

    /**
     * Every type 2 row shares this flag. It is false by default, so swipe is off and menus stay
     * closed until setSwipeItem(true) is called.
     */
    private boolean isSwipe; // 是否开启或关闭条目删除菜单功能

    public ShapCardAdapter(List<MultipleItem_ShapCard> data) {
        super(data);
        // Each item's type picks its layout: type 1 uses item_shapcard_1 and type 2 uses
        // item_shapcard_2.
        addItemType(1, R.layout.item_shapcard_1);
        addItemType(2, R.layout.item_shapcard_2);
    }

    public void setSwipeItem(boolean isSwipe) {
        this.isSwipe = isSwipe;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem_ShapCard multipleItem) {
        switch (helper.getItemViewType()) {
            case 1:
                break;
            case 2:
                SlideLayout layout = helper.getView(R.id.sd_Layout);
                // Swipe and menu state are applied on every bind, so a recycled row takes the
                // current flag rather than whatever state it showed before.
                layout.setSwipe(isSwipe);
                if (isSwipe) {
                    layout.openMenu();
                } else {
                    layout.closeMenu();
                }
                RelativeLayout menu = helper.getView(R.id.menu);
                menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeletDialog();
                        layout.closeMenu();
                    }
                });
                break;
        }
    }

    private void showDeletDialog() {
        // mContext must be a FragmentActivity for this cast to work; any other Context throws
        // ClassCastException when the menu is tapped. Both dialog buttons only dismiss the dialog.
        new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setContentView(R.layout.dialog_delet)
                // 设置点击空白是否取消
                .setCanceledOnTouchOutside(true)
                // 设置触摸dialog意外取消
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_cencel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
