/*
 * Supplies a ViewPager with fragments kept in a list, so the page count and page order are those
 * of the list. Only the visible page is resumed. More pages can be appended later, and the pager
 * is then told to refresh.
 */
package com.lorsalin.pdd.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    public Context context;
    /**
     * Held by reference, not copied, so addFragments also grows the caller's list; that list must
     * therefore support addAll.
     */
    public List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fragmentManager, Context context, List<Fragment> list) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = list;
    }

    public void addFragments(List<Fragment> list) {
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }
}
