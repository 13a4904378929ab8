/*
 * Builds a row of equal-width tab views from a list of entities and keeps one selected index.
 * setTabData copies the entities and rebuilds every child view. It also fills two lists of icon
 * and title views that share the entity index. updateTabSelection then paints each tab from
 * mCurrentTab. Taps go to onTabClick, which either changes the selection and calls the listener or
 * reports a reselect.
 */
package com.education.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.education.widget.tablayout.listener.CustomTabEntity;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.garreza.android.R;

import java.util.ArrayList;

/**
 * Bottom tab bar: one tab per CustomTabEntity, each an icon over a title, laid out with equal
 * widths. The selected tab shows its selected icon and colour. A tap on another tab selects it and
 * tells the listener; setCurrentTab selects without telling it.
 */
public class CommonTabLayout extends LinearLayout {

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final ArrayList<ImageView> mIconViews = new ArrayList<>();
    private final ArrayList<TextView> mTitleViews = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // Each call replaces all tabs. The entities are copied into this layout's own list, so
        // later additions or removals in the caller's list do not show.
        mTabEntities.clear();
        mTabEntities.addAll(tabEntities);
        removeAllViews();
        mIconViews.clear();
        mTitleViews.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mTabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setText(mTabEntities.get(i).getTabTitle());
            LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleLp.topMargin = (int) (2 * density);
            tab.addView(title, titleLp);
            // Each click listener keeps its own index, which equals the child index because all
            // views were removed first.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mIconViews.add(icon);
            mTitleViews.add(title);
        }
        // The selected index survives a rebuild unless it is now past the end; an empty list
        // resets it to 0.
        if (mCurrentTab >= mTabEntities.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    private void onTabClick(int position) {
        // A tap on another tab calls both select callbacks, the second with that tab's icon view;
        // a tap on the current tab only calls onTabReselect.
        if (position != mCurrentTab) {
            setCurrentTab(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
                mListener.onTabselect(position, mIconViews.get(position));
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    /**
     * There is no bounds check: an index matching no tab leaves every tab shown unselected.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabSelection() {
        // Colours are read from resources on each update; getChildAt(i) relies on the tab views
        // being the only children, in entity order.
        int selectedColor = ContextCompat.getColor(getContext(), R.color.widget_tab_text_selected);
        int unselectedColor = ContextCompat.getColor(getContext(), R.color.widget_tab_text_unselected);
        for (int i = 0; i < mTabEntities.size(); i++) {
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntities.get(i);
            mIconViews.get(i).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            mTitleViews.get(i).setTextColor(selected ? selectedColor : unselectedColor);
            getChildAt(i).setSelected(selected);
        }
    }
}
