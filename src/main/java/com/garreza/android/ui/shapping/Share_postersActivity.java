/*
 * Shows a share-poster screen with two RecyclerViews fed by one adapter, an old-price label drawn
 * with strikethrough, and a label that saves the poster to the gallery. initView builds the
 * toolbar, the lists and the loading dialog. initData fills the shared adapter, so it depends on
 * initView having run first. Saving shows the dialog, waits one second, draws parentLayout into a
 * bitmap and hands it to CommTools.saveBitmap. Both of that call's callbacks toast and close the
 * dialog.
 */
package com.garreza.android.ui.shapping;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.Share_postersAdapter;
import com.garreza.android.common.UIActivity;
import com.garreza.android.tools.CommTools;
import com.garreza.base.inter.Save_Local_Interface;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;

public class Share_postersActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.PeiSendlist)
    RecyclerView PeiSendlist;
    @BindView(R.id.Discounts_list)
    RecyclerView DiscountsList;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.tv_save_loca)
    TextView tvSaveLoca;
    @BindView(R.id.tv_oldproce)
    TextView tvOldproce;
    private BaseQuickAdapter adapter;
    private QMUITipDialog tipDialog;
    /**
     * The tipDialog used here is created in initView, so this click depends on initView having
     * run.
     */
    @OnClick({R.id.tv_save_loca})
    public void OnClick(View view){
         if (view == tvSaveLoca){
             tipDialog.show();
             // The snapshot is taken 1000 ms after the loading dialog is shown, using the
             // inherited handler.
             handler.postDelayed(new Runnable() {
                 @Override
                 public void run() {
                     // The bitmap holds whatever is inside parentLayout at that moment, at its
                     // current size.
                     Bitmap bitmap = ConvertUtils.view2Bitmap(parentLayout);
                     // The success and error callbacks each dismiss the dialog; the dialog stays
                     // open until one of them runs.
                     CommTools.saveBitmap(Share_postersActivity.this, bitmap, "我的美好家二维码", new Save_Local_Interface() {
                         @Override
                         public void OnSaveImageSuccess() {
                              ToastUtils.showShort("已保存到系统相册");
                              tipDialog.dismiss();
                         }

                         @Override
                         public void OnSaveImageError() {
                             ToastUtils.showShort("保存失败");
                             tipDialog.dismiss();
                         }
                     });
                 }
             },1000);
         }
    }

    @Override
    protected void initView() {
          initTop();
          initRecyclerView();
          initDialog();
        // The label's current text is replaced by the same text plus a line separator, all struck
        // through. The result depends on the text the layout gave it before this line runs.
        SpanUtils.with(tvOldproce).appendLine(tvOldproce.getText().toString()).setStrikethrough().create();
    }

    private void initDialog() {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中")
                .create();
    }


    private void initRecyclerView() {
        // A single adapter instance backs both lists, so both show the same items and one
        // setNewData call updates both.
        adapter = new Share_postersAdapter(R.layout.item_share_posters,new ArrayList<>());
        CommTools.InitRecyclerView(this,PeiSendlist,2);
        CommTools.InitRecyclerView(this,DiscountsList,2);
        PeiSendlist.setAdapter(adapter);
        DiscountsList.setAdapter(adapter);
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.fragmentc_more_name4));
        // The added back button finishes this activity by class.
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(Share_postersActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_posters;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Loads the report data into the shared adapter, which refills both lists at once.
        adapter.setNewData(CommTools.getModerData().GetReportData());
    }
}
