/*
 * Binds each service entry to a list row, putting its name in the text view and loading its
 * picture URL into the icon through CommTools.showImg, with the row layout given to the
 * constructor.
 */
package com.garreza.android.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.DomeSer;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentA_GSMenuAdapter extends BaseQuickAdapter<DomeSer.DataBean, BaseViewHolder> {

    public FragmentA_GSMenuAdapter(int layoutResId, @Nullable List<DomeSer.DataBean> data) {
              super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DomeSer.DataBean item) {
              helper.setText(R.id.item_tv_service_text,item.getName());
            ImageView iv_service = helper.getView(R.id.item_iv_service_icon);
            // item.getPic() is dereferenced directly, so every entry must carry a picture or
            // binding this row throws.
            CommTools.showImg(mContext, item.getPic().getUrl(), iv_service,3);

        }


}
