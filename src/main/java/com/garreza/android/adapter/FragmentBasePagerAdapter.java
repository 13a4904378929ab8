/*
 * Supplies UIFragment pages to a ViewPager through FragmentStatePagerAdapter, either from
 * instances passed in or by creating one instance of a given class per title. getItem stamps each
 * page with its position and, when one exists, its title before handing it over. getCount follows
 * the length of the fragment array.
 */
package com.garreza.android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garreza.android.common.UIFragment;

public class FragmentBasePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page array indexed by pager position; it stays null when the class-based constructor gets
     * null or empty titles, and getCount then returns 0.
     */
    private UIFragment[] fragments;
    private String[] titles;


    public FragmentBasePagerAdapter(FragmentManager fm, UIFragment... fragments) {
        super(fm);

        this.fragments = fragments;
    }

    public FragmentBasePagerAdapter(FragmentManager fm, Class<? extends UIFragment> clazz, String[] titles) {
        super(fm);

        if (titles != null && titles.length != 0) {
            this.titles = titles;
            this.fragments = new UIFragment[titles.length];
            for (int i = 0; i < titles.length; i++) {
                try {
                    // Needs a public no-argument constructor; if creation throws, the trace is
                    // printed and that slot stays null.
                    this.fragments[i] = clazz.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public Fragment getItem(int position) {
        fragments[position].setPosition(position);
        CharSequence pageTitle = getPageTitle(position);

        if (!TextUtils.isEmpty(pageTitle)) {
            fragments[position].setTitle(pageTitle.toString());

        }

        return fragments[position];

    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(final View container, final int position, final Object object) {
        super.setPrimaryItem(container, position, object);


    }


    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // A position past the end of titles, or no titles at all, falls back to the superclass
        // title.
        if (titles != null && position < titles.length) {

            return titles[position];
        }

        return super.getPageTitle(position);
    }

    public void setTitle(String[] titles) {

        this.titles = titles;
    }
}
