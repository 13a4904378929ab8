/*
 * Builds a sign-up form from multi-type items, where type ACTION1 rows are text inputs and type
 * ACTION2 rows are choice fields. Tapping a choice field opens a QMUI bottom sheet listing that
 * item's field options. The picked text is written into the row and also into the selections map,
 * keyed by item, which convert reads on every later bind so the choice reappears after the row is
 * recycled.
 */
package com.garreza.android.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garreza.android.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JoinActivityAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<MultipleItem_JoinActivity, BaseViewHolder> {
    public final static int ACTION1 = 1;
    public final static int ACTION2 = 2;
    /**
     * Holds the chosen option per ACTION2 item; no entry means nothing has been chosen yet, and
     * the notice text shows instead.
     */
    private final Map<MultipleItem_JoinActivity, String> selections = new HashMap<>();

    public JoinActivityAdapter(List<MultipleItem_JoinActivity> data) {
        super(data);
        // Each item's getItemType value picks one of these two layouts.
        addItemType(ACTION1, R.layout.item1_joinactivity);
        addItemType(ACTION2, R.layout.item2_joinactivity);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultipleItem_JoinActivity item) {

        switch (helper.getItemViewType()) {
            case ACTION1:
                helper.setText(R.id.tv_name, item.getInputBean().getLabel());
                EditText et_content = helper.getView(R.id.et_content);
                et_content.setHint(item.getInputBean().getNotice());
                // A label containing 手机号 gets a phone keypad and an 11-character limit. The other
                // branch clears filters and resets the input type, because the EditText may be
                // recycled from a phone row.
                if (item.getInputBean().getLabel().contains("手机号")) {
                    et_content.setInputType(InputType.TYPE_CLASS_PHONE);
                    et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

                } else {
                    et_content.setInputType(InputType.TYPE_CLASS_TEXT);
                    et_content.setFilters(new InputFilter[0]);
                }

                break;
            case ACTION2:
                helper.setText(R.id.tv_se_title, item.getSelectBean().getLabel());//标题
                // Null until the user picks something, in which case the item's notice acts as the
                // placeholder.
                String chosen = selections.get(item);
                helper.setText(R.id.tv_se_content, chosen != null ? chosen : item.getSelectBean().getNotice());//内容
                final TextView textView = helper.getView(R.id.tv_se_content);
                // The tag lets the sheet callback find which item to record the choice for.
                textView.setTag(item);
                helper.getView(R.id.tv_se_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCheckPeiSongDialog(mContext, textView, item.getSelectBean().getField());
                    }
                });

                break;
        }

    }

    /**
     * Adds one sheet entry per string in list, in order; an empty list gives a sheet with no
     * entries.
     */
    private void showCheckPeiSongDialog(Context context, final TextView tv, List<String> list) {
        final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        for (String a : list) {
            builder.addItem(a);
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                // The sheet is closed first, then the tapped entry's tag replaces the text in tv.
                // The choice is also kept per item so it survives row recycling.
                dialog.dismiss();
                tv.setText(tag);
                // The item comes from the view's tag at tap time, as set in convert.
                selections.put((MultipleItem_JoinActivity) tv.getTag(), tag);

            }
        }).build().show();
    }
}
