/*
 * Pages a replaceable list of fragments in a ViewPager; setFragments swaps in a whole new list.
 */
package com.garreza.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class BaseListPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> list;
    FragmentManager fm;

    public BaseListPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
        this.fm = fm;
    }


    public void setFragments(List<Fragment> fragments) {
        if (this.list != null) {
            // The old fragments are removed in one transaction that is executed at once, so the
            // FragmentManager no longer holds them when the new list is paged in.
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.list) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        this.list = fragments;
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page after notifyDataSetChanged,
        // so a replaced list is actually shown.
        return POSITION_NONE;
    }
}
