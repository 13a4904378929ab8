/*
 * Binds each of the user's other houses to a list row. A row shows the group name, a
 * project-building-room label, the household count and a status badge; the badge's text and
 * background shape come from the review status and then the tag name.
 */
package com.garreza.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.android.R;
import com.garreza.android.bean.OtherHomeListBean2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOtherHouseAdapter extends BaseQuickAdapter<OtherHomeListBean2.DataBean.Data, BaseViewHolder> {
    public MyOtherHouseAdapter(int layoutResId, List<OtherHomeListBean2.DataBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OtherHomeListBean2.DataBean.Data data) {
        baseViewHolder.setText(R.id.tv_item_otherhousename, data.getProjectGroupName());
        // The address label joins project, building and room, so project A, building 3 and room
        // 101 give "A-3栋-101室"; the household count gets a "人" suffix.
        baseViewHolder.setText(R.id.tv_item_otherhousenumber, data.getProjectName() + "-" + data.getBuildName() + "栋-" + data.getRoomName() + "室");
        baseViewHolder.setText(R.id.tv_otherhouseholdernumber, data.getHouseholdNum() + "人");
        ImageView iv_itme_householdertype = baseViewHolder.getView(R.id.iv_itme_householdertype);
        TextView typename = baseViewHolder.getView(R.id.typename);
        // Statuses 1, 2 and 3 all show the "待审核" label with the await shape, whatever the tag name
        // is.
        if (data.getStatus() == 2 || data.getStatus() == 3 || data.getStatus() == 1) {
            typename.setText("待审核");
            iv_itme_householdertype.setBackgroundResource(R.drawable.shape_await_ocl);
        } else {
            typename.setText(data.getTagName());
            // Here the status is not 1, 2 or 3. A known tag picks its own shape. Otherwise any
            // non-zero status still shows as pending, and status 0 clears the background with
            // resource 0.
            if (data.getTagName().equals("家属"))
                iv_itme_householdertype.setBackgroundResource(R.drawable.shape_family_ocl);
            else if (data.getTagName().equals("租户"))
                iv_itme_householdertype.setBackgroundResource(R.drawable.shape_tenant_ocl);
            else if (data.getTagName().equals("管理员"))
                iv_itme_householdertype.setBackgroundResource(R.drawable.shape_admin_ocl);
            else if (data.getStatus() != 0) {
                iv_itme_householdertype.setBackgroundResource(R.drawable.shape_await_ocl);
                typename.setText("待审核");
            } else
                iv_itme_householdertype.setBackgroundResource(0);
        }

    }
}
