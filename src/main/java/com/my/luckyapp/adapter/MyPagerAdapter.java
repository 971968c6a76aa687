/*
 * Backs a ViewPager2 with a caller-supplied list of fragments: the page count is the list size,
 * and page n is the fragment at index n.
 */
package com.my.luckyapp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public  class MyPagerAdapter extends FragmentStateAdapter {
	
	public final List<Fragment> fragments;
	
	public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> fragments) {
		super(fragmentActivity);
		this.fragments = fragments;
	}
	
	@NonNull
	@Override
	public Fragment createFragment(int position) {
		// Returns the stored instance rather than a new one, so position must be below
		// fragments.size().
		return fragments.get(position);
	}
	
	@Override
	public int getItemCount() {
		return fragments.size();
	}
}
