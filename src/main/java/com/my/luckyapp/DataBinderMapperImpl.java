package com.my.luckyapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.databinding.ActivitySplashBindingImpl;
import com.my.luckyapp.databinding.DialogRewardLayoutBindingImpl;
import com.my.luckyapp.databinding.ActivityAboutBindingImpl;
import com.my.luckyapp.databinding.DialogRatingBindingImpl;
import com.my.luckyapp.databinding.ItemCheckInBindingImpl;
import com.my.luckyapp.databinding.ItemCheckInGiftBindingImpl;
import com.my.luckyapp.databinding.ItemNewUserCheckBindingImpl;
import com.my.luckyapp.databinding.ItemRewardTaskBindingImpl;
import com.my.luckyapp.databinding.ViewCheckInTaskBindingImpl;
import com.my.luckyapp.databinding.ViewDailyCheckBindingImpl;
import com.my.luckyapp.databinding.ViewNewUserCheckBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	public static final int LAYOUT_ACTIVITYSPLASH = 1;
	public static final int LAYOUT_DIALOGREWARDLAYOUT = 2;
	public static final int LAYOUT_ACTIVITYABOUT = 3;
	public static final int LAYOUT_DIALOGRATING = 4;
	public static final int LAYOUT_ITEMCHECKIN = 5;
	public static final int LAYOUT_ITEMCHECKINGIFT = 6;
	public static final int LAYOUT_ITEMNEWUSERCHECK = 7;
	public static final int LAYOUT_ITEMREWARDTASK = 8;
	public static final int LAYOUT_VIEWCHECKINTASK = 9;
	public static final int LAYOUT_VIEWDAILYCHECK = 10;
	public static final int LAYOUT_VIEWNEWUSERCHECK = 11;

	public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

	static {
		LAYOUT_IDS.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
		LAYOUT_IDS.put(R.layout.dialog_reward_layout, LAYOUT_DIALOGREWARDLAYOUT);
		LAYOUT_IDS.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
		LAYOUT_IDS.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
		LAYOUT_IDS.put(R.layout.item_check_in, LAYOUT_ITEMCHECKIN);
		LAYOUT_IDS.put(R.layout.item_check_in_gift, LAYOUT_ITEMCHECKINGIFT);
		LAYOUT_IDS.put(R.layout.item_new_user_check, LAYOUT_ITEMNEWUSERCHECK);
		LAYOUT_IDS.put(R.layout.item_reward_task, LAYOUT_ITEMREWARDTASK);
		LAYOUT_IDS.put(R.layout.view_check_in_task, LAYOUT_VIEWCHECKINTASK);
		LAYOUT_IDS.put(R.layout.view_daily_check, LAYOUT_VIEWDAILYCHECK);
		LAYOUT_IDS.put(R.layout.view_new_user_check, LAYOUT_VIEWNEWUSERCHECK);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITYSPLASH: {
					if("layout/activity_splash_0".equals(tag)) {
						return new ActivitySplashBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGREWARDLAYOUT: {
					if("layout/dialog_reward_layout_0".equals(tag)) {
						return new DialogRewardLayoutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_reward_layout is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYABOUT: {
					if("layout/activity_about_0".equals(tag)) {
						return new ActivityAboutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGRATING: {
					if("layout/dialog_rating_0".equals(tag)) {
						return new DialogRatingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMCHECKIN: {
					if("layout/item_check_in_0".equals(tag)) {
						return new ItemCheckInBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_check_in is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMCHECKINGIFT: {
					if("layout/item_check_in_gift_0".equals(tag)) {
						return new ItemCheckInGiftBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_check_in_gift is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMNEWUSERCHECK: {
					if("layout/item_new_user_check_0".equals(tag)) {
						return new ItemNewUserCheckBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_new_user_check is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMREWARDTASK: {
					if("layout/item_reward_task_0".equals(tag)) {
						return new ItemRewardTaskBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_reward_task is invalid. Received: " + tag);
				}
				case  LAYOUT_VIEWCHECKINTASK: {
					if("layout/view_check_in_task_0".equals(tag)) {
						return new ViewCheckInTaskBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for view_check_in_task is invalid. Received: " + tag);
				}
				case  LAYOUT_VIEWDAILYCHECK: {
					if("layout/view_daily_check_0".equals(tag)) {
						return new ViewDailyCheckBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for view_daily_check is invalid. Received: " + tag);
				}
				case  LAYOUT_VIEWNEWUSERCHECK: {
					if("layout/view_new_user_check_0".equals(tag)) {
						return new ViewNewUserCheckBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for view_new_user_check is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		return InnerBrLookup.sKeys.get(localId);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		if(localizedLayoutId <= 0) {
			return null;
		}
		if(views[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}

	public static class InnerBrLookup {
		public static final SparseArray<String> sKeys = new SparseArray<String>(2);

		static {
			sKeys.put(binding.BR._all, "_all");
			sKeys.put(binding.BR.onClickListener, "onClickListener");
		}
	}

	public static class InnerLayoutIdLookup {
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

		static {
			sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
			sKeys.put("layout/dialog_reward_layout_0", R.layout.dialog_reward_layout);
			sKeys.put("layout/activity_about_0", R.layout.activity_about);
			sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
			sKeys.put("layout/item_check_in_0", R.layout.item_check_in);
			sKeys.put("layout/item_check_in_gift_0", R.layout.item_check_in_gift);
			sKeys.put("layout/item_new_user_check_0", R.layout.item_new_user_check);
			sKeys.put("layout/item_reward_task_0", R.layout.item_reward_task);
			sKeys.put("layout/view_check_in_task_0", R.layout.view_check_in_task);
			sKeys.put("layout/view_daily_check_0", R.layout.view_daily_check);
			sKeys.put("layout/view_new_user_check_0", R.layout.view_new_user_check);
		}
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
}
