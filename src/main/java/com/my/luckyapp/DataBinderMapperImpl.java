package com.my.luckyapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.databinding.ActivityGameWebviewBindingImpl;
import com.my.luckyapp.databinding.ActivitySplashBindingImpl;
import com.my.luckyapp.databinding.ActivityWebviewBindingImpl;
import com.my.luckyapp.databinding.FragmentGameHomeBindingImpl;
import com.my.luckyapp.databinding.DialogRewardLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	public static final int LAYOUT_ACTIVITYSPLASH = 1;
	public static final int LAYOUT_ACTIVITYGAMEWEBVIEW = 3;
	public static final int LAYOUT_ACTIVITYWEBVIEW = 9;
	public static final int LAYOUT_FRAGMENTGAMEHOME = 16;
	public static final int LAYOUT_DIALOGREWARDLAYOUT = 2;

	public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

	static {
		LAYOUT_IDS.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
		LAYOUT_IDS.put(R.layout.activity_game_webview, LAYOUT_ACTIVITYGAMEWEBVIEW);
		LAYOUT_IDS.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
		LAYOUT_IDS.put(R.layout.fragment_game_home, LAYOUT_FRAGMENTGAMEHOME);
		LAYOUT_IDS.put(R.layout.dialog_reward_layout, LAYOUT_DIALOGREWARDLAYOUT);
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
				case  LAYOUT_ACTIVITYGAMEWEBVIEW: {
					if("layout/activity_game_webview_0".equals(tag)) {
						return new ActivityGameWebviewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_game_webview is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYWEBVIEW: {
					if("layout/activity_webview_0".equals(tag)) {
						return new ActivityWebviewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTGAMEHOME: {
					if("layout/fragment_game_home_0".equals(tag)) {
						return new FragmentGameHomeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_game_home is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGREWARDLAYOUT: {
					if("layout/dialog_reward_layout_0".equals(tag)) {
						return new DialogRewardLayoutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_reward_layout is invalid. Received: " + tag);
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
			sKeys.put("layout/activity_game_webview_0", R.layout.activity_game_webview);
			sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
			sKeys.put("layout/fragment_game_home_0", R.layout.fragment_game_home);
			sKeys.put("layout/dialog_reward_layout_0", R.layout.dialog_reward_layout);
		}
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
}
