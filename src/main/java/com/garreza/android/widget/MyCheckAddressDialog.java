/*
 * A province, city and area picker shown as a bottom DialogFragment. onCreateView builds three
 * ShipAddressFragment pages with matching tabs and starts the areaTree request, whose data fills
 * page 0. onStart sizes the window. Every page fill goes through showLevel, which waits for the
 * page's view by reposting to the ViewPager. setVpCurrentItem fills a later level and clears the
 * levels after it.
 */
package com.garreza.android.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.education.widget.tablayout.SlidingTabLayout;
import com.garreza.android.R;
import com.garreza.android.bean.AreaListResponse;
import com.garreza.android.bean.CityBean;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.fragment.ShipAddressFragment;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for choosing province, city and area. It loads the area tree once and shows three
 * pages (ShipAddressFragment), one per level; a choice on a page fills the next page through
 * setVpCurrentItem, and the page's tab takes the chosen name.
 */
public class MyCheckAddressDialog extends DialogFragment {

    /**
     * Sets the size of the fragment array, the tab titles, the adapter count and the offscreen
     * limit, which must all agree.
     */
    private static final int LEVEL_COUNT = 3;

    public SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Pages are kept here so showLevel can reach them directly; onCreateView creates them again
     * each time.
     */
    private final ShipAddressFragment[] fragments = new ShipAddressFragment[LEVEL_COUNT];

    public static void showDialog(FragmentManager fragmentManager) {
        new MyCheckAddressDialog().show(fragmentManager, "MyCheckAddressDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar has to be removed before the dialog's content is installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_check_address, container, false);
        tabLayout = view.findViewById(R.id.tab_address);
        viewPager = view.findViewById(R.id.vp_address);
        for (int i = 0; i < LEVEL_COUNT; i++) {
            fragments[i] = ShipAddressFragment.newInstance();
        }
        // Keeping all three pages alive lets their views exist after creation, so filled data is
        // not lost when the user swipes.
        viewPager.setOffscreenPageLimit(LEVEL_COUNT);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return LEVEL_COUNT;
            }
        });
        String choose = getString(R.string.widget_address_choose);
        // Each tab starts with the same placeholder, and the title array has one entry per page.
        tabLayout.setViewPager(viewPager, new String[]{choose, choose, choose});
        view.findViewById(R.id.iv_address_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        loadAreaTree();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is 60% of the display, so a 2000-pixel-tall screen gives a 1200-pixel
            // dialog.
            attributes.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
            window.setAttributes(attributes);
        }
    }

    /**
     * Fetches the province tree for the first page.
     */
    private void loadAreaTree() {
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().areaTree, new HttpParams(),
                new DialogCallback<AreaListResponse>(requireActivity(), AreaListResponse.class) {
                    @Override
                    public void onSuccess(Response<AreaListResponse> response) {
                        super.onSuccess(response);
                        // If the body or its data is null, nothing is filled and page 0 stays
                        // empty.
                        if (response.body() != null && response.body().data != null) {
                            showLevel(0, response.body().data);
                        }
                    }
                });
    }

    /**
     * Shows the given list on the page of that level once the page's view exists.
     */
    private void showLevel(final int index, final List<CityBean> list) {
        final ShipAddressFragment fragment = fragments[index];
        // The response can arrive before the pager has created the page's view; the fill is then
        // retried on a later UI message.
        if (fragment.getView() != null) {
            fragment.setData(list, index);
        } else if (viewPager != null) {
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    // The isAdded check stops the retries once the dialog has been removed.
                    if (isAdded()) {
                        showLevel(index, list);
                    }
                }
            });
        }
    }

    /**
     * Fills the page of the given level with list and moves to it. The later levels are emptied
     * and their tabs reset, since they belonged to the earlier choice.
     */
    public void setVpCurrentItem(int index, List<CityBean> list) {
        showLevel(index, list);
        String choose = getString(R.string.widget_address_choose);
        // Both the chosen level's tab and every deeper tab go back to the placeholder.
        tabLayout.getTitleView(index).setText(choose);
        for (int i = index + 1; i < LEVEL_COUNT; i++) {
            tabLayout.getTitleView(i).setText(choose);
            // Clears the deeper pages, so a new choice at index 1 empties page 2 and leaves none
            // of the earlier rows there.
            showLevel(i, new ArrayList<CityBean>());
        }
        // index must be 0 to 2; getTitleView and the fragment array have no other slots.
        viewPager.setCurrentItem(index);
    }
}
