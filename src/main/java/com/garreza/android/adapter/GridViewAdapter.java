/*
 * Serves one page of a paged category grid: the full category list is shared, and curIndex with
 * pageSize pick the slice this adapter shows. Every position is offset by curIndex * pageSize
 * before indexing mDatas, and getView reuses a tagged ViewHolder to set the name and load the
 * picture.
 */
package com.garreza.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.android.R;
import com.garreza.android.bean.SupplyChainShapBean;
import com.garreza.android.tools.CommTools;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context ctx;
    private List<SupplyChainShapBean.DataBean.CategoryBean> mDatas;
    private int pageSize;
    private LayoutInflater inflater;
    private int curIndex;

    public GridViewAdapter(Context ctx, List<SupplyChainShapBean.DataBean.CategoryBean> mDatas, int curIndex, int pageSize) {
        this.ctx = ctx;
        this.mDatas = mDatas;
        this.pageSize = pageSize;
        this.curIndex = curIndex;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        // Full pages return pageSize and the last page returns the remainder; with 10 items and
        // pageSize 8, page 0 gives 8 and page 1 gives 10 - 8 = 2.
        return ((mDatas.size() <= (curIndex + 1) * pageSize) ? (mDatas.size() - curIndex * pageSize) : pageSize);
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled view already carries its ViewHolder as its tag, so findViewById runs only
        // when a fresh row is inflated.
        ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_fragmenta_gmune, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) view.findViewById(R.id.item_iv_service_icon);
            viewHolder.tv = (TextView) view.findViewById(R.id.item_tv_service_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        CommTools.showImg(ctx, mDatas.get(position + curIndex * pageSize).getPic().getUrl(),viewHolder.iv,2);
        viewHolder.tv.setText(mDatas.get(position + curIndex * pageSize).getName());

        return view;
    }

    class ViewHolder {
        public ImageView iv;
        public TextView tv;
    }
}
