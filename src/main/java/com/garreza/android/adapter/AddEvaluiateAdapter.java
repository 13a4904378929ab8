/*
 * Binds one review row per ordered goods item, each with a star rating, a text box with a live
 * length counter and a picker for up to three photos. Rating changes and text edits go to a
 * getTextContent callback. Photo picker events go to a setPhotoListener callback, together with
 * that row's picker, counter label, rating and text box, so the host screen does the picking and
 * storing. Both callbacks are called directly and must be set before the user interacts. Item data
 * is bound in convert, and the listeners are attached in onBindViewHolder after the base binding.
 */
package com.garreza.android.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.R;
import com.garreza.android.bean.AddEvaluateBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.widget.RatingBar;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class AddEvaluiateAdapter extends BaseQuickAdapter<AddEvaluateBean.DataBean.GoodsListBean, BaseViewHolder> {

    private setPhotoListener photoListener;
    private getTextContent TextContent;
    /**
     * One field shared by all rows: it holds the last rating set on any row, truncated to an int.
     */
    private int rating;
    public AddEvaluiateAdapter(int layoutResId, List<AddEvaluateBean.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddEvaluateBean.DataBean.GoodsListBean item) {
        helper.setText(R.id.tv_shapname,item.getGoods_name());
        helper.setText(R.id.tv_shaptype,"规格："+item.getGoods_item_name());
        QMUIRadiusImageView shapimg = helper.getView(R.id.img_shap);
        CommTools.showImg(mContext, item.getGoods_item_pics().getUrl(),shapimg, 2);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RatingBar ratingBar = holder.getView(R.id.rb);
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float is truncated, so 3.5 stars becomes 3.
                rating = (int) ratingCount;
                TextContent.getTextStartNumListener(rating);
            }
        });
        EditText editText_content=holder.getView(R.id.et_input_reason);
        TextView ivTxtLimit=holder.getView(R.id.tv_text_limit);
        // Recycled holders keep their EditText, so the watcher from an earlier bind is kept in a
        // view tag and removed here; otherwise each rebind would add another watcher and one edit
        // would fire the callback several times.
        Object oldWatcher = editText_content.getTag(R.id.et_input_reason);
        if (oldWatcher instanceof TextWatcher) {
            editText_content.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Past 200 characters the counter stops updating and keeps its last value.
                if (s.length()<=200){
                    ivTxtLimit.setText(s.length()+"/");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The callback gets the full text on every change, with no indication of which row
                // it came from.
                TextContent.getTextContentListener(editable.toString());
            }
        };
        editText_content.addTextChangedListener(watcher);
        editText_content.setTag(R.id.et_input_reason, watcher);

        BGASortableNinePhotoLayout photoLayout=holder.getView(R.id.snpl_moment_add_photos);
        TextView img_num = holder.getView(R.id.img_num);

        // Rating is passed by value as it stood at bind time, so later star changes do not reach
        // the photo callbacks until the row is rebound.
        initPhoto(photoLayout,img_num,rating,editText_content);
    }

    private void initPhoto(BGASortableNinePhotoLayout mPhotosSnpl , TextView img_nums, int rating, EditText editText_content){
        // The picker is reconfigured and given a new delegate on every bind, which replaces the
        // delegate from the previous bind.
        mPhotosSnpl.setMaxItemCount(3);// 设置最多可选图片数

        mPhotosSnpl.setEditable(true);//设置是否可编辑

        mPhotosSnpl.setPlusEnable(true);//设置是否显示添加按钮

        mPhotosSnpl.setSortable(false);//设置是否可拖拽排序

        // 设置拖拽排序控件的代理
        mPhotosSnpl.setDelegate(new BGASortableNinePhotoLayout.Delegate() {

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                photoListener.onClickAddNinePhotoItem(sortableNinePhotoLayout, view, position, models,mPhotosSnpl,img_nums,rating,editText_content);
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The photo is removed before the listener is told, so with 3 photos the listener
                // sees a picker of 2 and a label of 2/3.
                mPhotosSnpl.removeItem(position);
                // The label is set from the number of photos that remain.
                img_nums.setText(mPhotosSnpl.getItemCount()+"/3");
                photoListener.onClickDeleteNinePhotoItem(sortableNinePhotoLayout, view, position, model, models,mPhotosSnpl,img_nums,rating,editText_content);
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                photoListener.onClickNinePhotoItem(sortableNinePhotoLayout, view, position, model, models,mPhotosSnpl,img_nums,rating,editText_content);
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                ToastUtils.showShort("排序发生变化");

                photoListener.onNinePhotoItemExchanged(sortableNinePhotoLayout, fromPosition, toPosition, models,mPhotosSnpl,img_nums,rating,editText_content);
            }
        });

    }

    public void setPhotoListener(setPhotoListener photoListener) {
        this.photoListener = photoListener;
    }
    public void setTextContentListener(getTextContent TextContent) {
        this.TextContent = TextContent;
    }

    /**
     * Each method passes on the picker event along with the row's picker, counter label, bind-time
     * rating and text box, so the handler can update that row directly.
     */
    public  interface setPhotoListener{
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models, BGASortableNinePhotoLayout mPhotosSnpl, TextView img_num, int rating, EditText editText_content);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models, BGASortableNinePhotoLayout mPhotosSnpl, TextView img_num, int rating, EditText editText_content);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models, BGASortableNinePhotoLayout mPhotosSnpl, TextView img_num, int rating, EditText editText_content);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models, BGASortableNinePhotoLayout mPhotosSnpl, TextView img_num, int rating, EditText editText_content);
    }
    /**
     * Receives text and star-count changes from any row.
     */
    public  interface getTextContent{
        void getTextContentListener(String s);
        void getTextStartNumListener(int num);
    }
}
