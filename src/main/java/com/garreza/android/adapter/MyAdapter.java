/*
 * Backs a draggable list of user services. getView inflates a row or reuses one, then shows the
 * service's picture and name, and a delete icon only while edit mode is on. Tapping the icon or
 * the delete icon sets the service's type to "2" and posts it on the default EventBus, so
 * subscribers decide what happens next. reOrder moves an item after a drag. setEdit and endEdit
 * toggle edit mode and redraw every row.
 */
package com.garreza.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.AllServiceBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.widget.drag.DragAdapterInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAdapter extends BaseAdapter implements DragAdapterInterface {
    private Context context;
    /**
     * The initial list is replaced by the constructor argument, so the adapter works on the
     * caller's own list. setDatas therefore also clears and refills that caller list.
     */
    private List<AllServiceBean.DataBean.UserServiceBean> datas = new ArrayList<>();
    private boolean IsEdit = false;

    public MyAdapter(Context context, List<AllServiceBean.DataBean.UserServiceBean> strings) {
        this.context = context;

        this.datas = strings;
    }

    public void setDatas(List<AllServiceBean.DataBean.UserServiceBean> strings) {
        // No redraw happens here; callers must call notifyDataSetChanged to show the new items.
        datas.clear();
        datas.addAll(strings);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when reOrder moves it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        View view = convertView;
        AllServiceBean.DataBean.UserServiceBean string = datas.get(position);
        // A new row is inflated only when there is no view to recycle. Its child views are cached
        // in a Holder stored as the tag, so reused rows skip findViewById.
        if (convertView == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.view_item, null);
            holder.deleteImg = (ImageView) view.findViewById(R.id.delete_img);
            holder.iconImg = (ImageView) view.findViewById(R.id.icon_img);
            holder.nameTv = (TextView) view.findViewById(R.id.name_tv);
            holder.container = view.findViewById(R.id.item_container);
            view.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Listeners are reset on every bind so the captured position matches the row's current
        // item.
        holder.iconImg.setOnClickListener((view1) -> {
            AllServiceBean.DataBean.UserServiceBean itemData = datas.get(position);
            // The icon and the delete icon post the same list element after setting its type to
            // "2", so the changed type stays on that element in datas.
            itemData.setType("2");
            EventBus.getDefault().post(itemData);
        });


        holder.deleteImg.setOnClickListener((view1) -> {
            AllServiceBean.DataBean.UserServiceBean itemData = datas.get(position);
            itemData.setType("2");
            EventBus.getDefault().post(itemData);
        });
        if (IsEdit) {
            holder.deleteImg.setVisibility(View.VISIBLE);
        } else {
            holder.deleteImg.setVisibility(View.GONE);
        }
        // A missing picture or any error in showImg clears the image, so a recycled row does not
        // keep the previous service's icon.
        try {
            CommTools.showImg(context, string.getPic().getUrl(), holder.iconImg, 3);
        } catch (Exception e) {
            e.printStackTrace();
            holder.iconImg.setImageDrawable(null);
        }
        holder.nameTv.setText(string.getName());
        // Every bind sets the background to white, so a reused row never keeps a different color.
        holder.container.setBackgroundColor(Color.WHITE);
        return view;
    }

    @Override
    public void reOrder(int startPosition, int endPosition) {
        // Only endPosition is bounds-checked; startPosition must be a valid index. For example, in
        // a list of 5, moving 1 to 3 removes index 1 and inserts it at index 3, and any
        // endPosition of 5 or more is ignored.
        if (endPosition < datas.size()) {
            AllServiceBean.DataBean.UserServiceBean startString = datas.remove(startPosition);
            datas.add(endPosition, startString);
            notifyDataSetChanged();
        }
    }

    /**
     * The redraw makes every visible row show its delete icon.
     */
    public void setEdit() {
        IsEdit = true;
        notifyDataSetChanged();
    }

    public void getDatas() {
        for (AllServiceBean.DataBean.UserServiceBean string : datas) {
        }
    }

    public void endEdit() {
        IsEdit = false;
        notifyDataSetChanged();
    }

    public boolean getEditStatue() {
        return IsEdit;
    }

    /**
     * Holds the views found once per inflated row.
     */
    class Holder {
        public View container;
        public ImageView iconImg;
        public ImageView deleteImg;
        public TextView nameTv;
    }
}
