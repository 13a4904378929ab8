/*
 * Binds consultation rows: creation time, type text, content, and user name with mobile. The
 * typnema view always gets the same fixed status text, whatever the item holds.
 */
package com.garreza.android.adapter;

import com.garreza.android.R;
import com.garreza.android.bean.MyConsultationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyConsultationAdapter extends BaseQuickAdapter<MyConsultationBean.DataBeanX.DataBean, BaseViewHolder> {


    public MyConsultationAdapter(int layoutResId, List<MyConsultationBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, MyConsultationBean.DataBeanX.DataBean item) {

        holder.setText(R.id.time, item.getCreated_at());
        holder.setText(R.id.typnema, "待回复");
        holder.setText(R.id.typename, item.getType_str());
        holder.setText(R.id.ordrnum, item.getContent());
        // Name and mobile are separated by three spaces, so "A" and "138" show "A   138".
        holder.setText(R.id.username_phone, item.getUser_name() + "   " + item.getUser_mobile());


    }


}
