/*
 * Shows the activity_sharelinli layout and sets up its top bar with a resource title and a back
 * button that closes the screen; the bar setup runs from initView.
 */
package com.garreza.android.ui.shapping;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NeighboursActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.item_tv_self_mention)
    TextView itemTvSelfMention;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;
    @BindView(R.id.img_num)
    TextView imgNum;

    /**
     * return 当前 xml
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sharelinli;
    }

    /**
     * 开始 View 初始化
     */
    @Override
    protected void initView() {
        initTop();
    }

    /**
     * The title is read through getString, so it follows the app's current resources and locale.
     * The back button finishes by class through ActivityUtils rather than calling finish() on this
     * instance.
     */
    private void initTop() {
        toolbar.setTitle(getString(R.string.fragmentc_more_name5));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(NeighboursActivity.class);
            }
        });
    }

    /**
     * 初始化各续逻辑
     */
    @Override
    protected void initListener() {

    }

    /**
     * 数据 Data 初始化
     */
    @Override
    protected void initData() {

    }
}
