/*
 * Binds one review row: name, text, time, avatar, a five-star rating, the product name and
 * picture, up to two attribute labels, and a nested three-column grid of the review's pictures.
 * Tapping the row's container shows a short toast.
 */
package com.garreza.android.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.R;
import com.garreza.android.bean.Model.ShopDiscussBean;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<ShopDiscussBean.DataBeanX.DataBean, BaseViewHolder> {

    public EvaluateAdapter(int layoutResId, List<ShopDiscussBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDiscussBean.DataBeanX.DataBean item) {

        // A null or empty username becomes "", so a recycled row never keeps the previous name.
        if (!TextUtils.isEmpty(item.getUsername())) {
            helper.setText(R.id.tv_name, item.getUsername());
        } else {
            helper.setText(R.id.tv_name, "");
        }

        helper.setText(R.id.tv_count,item.getContent());

        helper.setText(R.id.tv_time,item.getCreated_at());

        ImageView ivAvatar=helper.getView(R.id.iv_avatar);

        // The avatar is loaded only when the review has a reply, using the reply's avatar;
        // otherwise it is cleared.
        if (item.getReply()!=null){
            CommTools.showImg(mContext,item.getReply().getAvatar(),ivAvatar,1);
        }else {
            ivAvatar.setImageDrawable(null);
        }

        // Star i is filled when starNum is at least i. A value of 3 fills iv1 to iv3 and leaves
        // iv4 and iv5 empty; 7 fills all five, and 0 or less fills none.
        int starNum=item.getStar();

        helper.setImageResource(R.id.iv1, starNum>0?R.drawable.store_content_icon_star:R.drawable.store_content_icon_default_star);
        helper.setImageResource(R.id.iv2, starNum>1?R.drawable.store_content_icon_star:R.drawable.store_content_icon_default_star);
        helper.setImageResource(R.id.iv3, starNum>2?R.drawable.store_content_icon_star:R.drawable.store_content_icon_default_star);
        helper.setImageResource(R.id.iv4, starNum>3?R.drawable.store_content_icon_star:R.drawable.store_content_icon_default_star);
        helper.setImageResource(R.id.iv5, starNum>4?R.drawable.store_content_icon_star:R.drawable.store_content_icon_default_star);

        helper.setText(R.id.tv_goods,item.getGoods_item_name());
        helper.setText(R.id.tv_guige,item.getGoods_name());

        // setGone(id, false) hides a label, so both start hidden. A row whose previous item had
        // more attributes then drops the extra labels.
        helper.setGone(R.id.item_tv_self_mention,false);
        helper.setGone(R.id.item_tv_discount,false);
        if (item.getAttribute()!=null){
            // setGone(id, true) makes the label visible. Size 1 shows the first attribute, size 2
            // shows both, and any other size leaves both labels hidden.
            switch (item.getAttribute().size()){
                case 1:
                    helper.setGone(R.id.item_tv_self_mention,true);
                    helper.setText(R.id.item_tv_self_mention, item.getAttribute().get(0));
                    break;

                case 2:
                    helper.setGone(R.id.item_tv_self_mention,true);
                    helper.setText(R.id.item_tv_self_mention, item.getAttribute().get(0));
                    helper.setGone(R.id.item_tv_discount,true);
                    helper.setText(R.id.item_tv_discount, item.getAttribute().get(1));
                    break;
            }
        }


        helper.setText(R.id.tv_guige,item.getGoods_name());

        ImageView ivGoods=helper.getView(R.id.iv_goods);

        CommTools.showImg(mContext,item.getGoods_item_pic().getUrl(),ivGoods,1);

        RecyclerView recyclerView=helper.getView(R.id.img_list);
        // A new nested adapter and grid setup are created on every bind, so the inner list always
        // shows this review's pics.
        ShopDiscussImgAdapter pictureOrderIMG = new ShopDiscussImgAdapter(R.layout.item_order_record_img,item.getPics());
        CommTools.InitGridRecyclerView(mContext,recyclerView,3,false);
        recyclerView.setAdapter(pictureOrderIMG);

        ConstraintLayout con=helper.getView(R.id.con);
        // Setting the listener on every bind replaces the one left by the view's previous item.
        con.setOnClickListener(v->{
            ToastUtils.showShort("跳转商品详情");
        });
    }
}
