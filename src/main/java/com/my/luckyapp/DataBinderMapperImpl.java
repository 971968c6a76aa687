/*
 * Maps this module's layout resources to their data-binding classes for androidx data binding.
 * LAYOUT_IDS turns an R.layout id into a local constant from 1 to 33. getDataBinder switches on
 * that constant, checks the root view's tag against the expected "layout/<name>_0" string, and
 * constructs the matching binding, returning null for layouts it does not know. getLayoutId goes
 * the other way, from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variables through InnerBrLookup. collectDependencies adds the
 * base-adapters library's mapper so its layouts and variables are resolved as well.
 */
package com.my.luckyapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.databinding.ActivityAboutBindingImpl;
import com.my.luckyapp.databinding.ActivityCompletedBindingImpl;
import com.my.luckyapp.databinding.ActivityGameWebviewBindingImpl;
import com.my.luckyapp.databinding.ActivityGuide201BindingImpl;
import com.my.luckyapp.databinding.ActivityGuide202BindingImpl;
import com.my.luckyapp.databinding.ActivityScratherBindingImpl;
import com.my.luckyapp.databinding.ActivitySplashBindingImpl;
import com.my.luckyapp.databinding.ActivityTaskBindingImpl;
import com.my.luckyapp.databinding.ActivityWebviewBindingImpl;
import com.my.luckyapp.databinding.DialogCriticalStrikeBindingImpl;
import com.my.luckyapp.databinding.DialogRatingBindingImpl;
import com.my.luckyapp.databinding.DialogRewardBindingImpl;
import com.my.luckyapp.databinding.DialogRewardLayoutBindingImpl;
import com.my.luckyapp.databinding.DialogScratchGameHandleBindingImpl;
import com.my.luckyapp.databinding.DialogScratchUnlockBindingImpl;
import com.my.luckyapp.databinding.FragmentGameHomeBindingImpl;
import com.my.luckyapp.databinding.FragmentProgressBindingImpl;
import com.my.luckyapp.databinding.FragmentScratchHomeBindingImpl;
import com.my.luckyapp.databinding.FragmentShortsVideoBindingImpl;
import com.my.luckyapp.databinding.FragmentWalletBindingImpl;
import com.my.luckyapp.databinding.ItemCheckInBindingImpl;
import com.my.luckyapp.databinding.ItemCheckInGiftBindingImpl;
import com.my.luckyapp.databinding.ItemNewUserCheckBindingImpl;
import com.my.luckyapp.databinding.ItemRewardTaskBindingImpl;
import com.my.luckyapp.databinding.VideoBoxProgressViewLayoutBindingImpl;
import com.my.luckyapp.databinding.ViewBalanceChangeBindingImpl;
import com.my.luckyapp.databinding.ViewBonusAndNutsBoltsAnimationBindingImpl;
import com.my.luckyapp.databinding.ViewCheckInTaskBindingImpl;
import com.my.luckyapp.databinding.ViewDailyCheckBindingImpl;
import com.my.luckyapp.databinding.ViewJackpotRewardLayoutBindingImpl;
import com.my.luckyapp.databinding.ViewNewUserCheckBindingImpl;
import com.my.luckyapp.databinding.ViewScratchGameBindingImpl;
import com.my.luckyapp.databinding.ViewScratchToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
	 * getDataBinder treats 0 as "not ours". Each constant must be unique and appear both in
	 * LAYOUT_IDS and in a switch case.
	 */
	public static final int LAYOUT_ACTIVITYABOUT = 1;

	public static final int LAYOUT_ACTIVITYCOMPLETED = 2;

	public static final int LAYOUT_ACTIVITYGAMEWEBVIEW = 3;

	public static final int LAYOUT_ACTIVITYGUIDE201 = 4;

	public static final int LAYOUT_ACTIVITYGUIDE202 = 5;

	public static final int LAYOUT_ACTIVITYSCRATHER = 6;

	public static final int LAYOUT_ACTIVITYSPLASH = 7;

	public static final int LAYOUT_ACTIVITYTASK = 8;

	public static final int LAYOUT_ACTIVITYWEBVIEW = 9;

	public static final int LAYOUT_DIALOGCRITICALSTRIKE = 10;

	public static final int LAYOUT_DIALOGRATING = 11;

	public static final int LAYOUT_DIALOGREWARD = 12;

	public static final int LAYOUT_DIALOGREWARDLAYOUT = 13;

	public static final int LAYOUT_DIALOGSCRATCHGAMEHANDLE = 14;

	public static final int LAYOUT_DIALOGSCRATCHUNLOCK = 15;

	public static final int LAYOUT_FRAGMENTGAMEHOME = 16;

	public static final int LAYOUT_FRAGMENTPROGRESS = 17;

	public static final int LAYOUT_FRAGMENTSCRATCHHOME = 18;

	public static final int LAYOUT_FRAGMENTSHORTSVIDEO = 19;

	public static final int LAYOUT_FRAGMENTWALLET = 20;

	public static final int LAYOUT_ITEMCHECKIN = 21;

	public static final int LAYOUT_ITEMCHECKINGIFT = 22;

	public static final int LAYOUT_ITEMNEWUSERCHECK = 23;

	public static final int LAYOUT_ITEMREWARDTASK = 24;

	public static final int LAYOUT_VIDEOBOXPROGRESSVIEWLAYOUT = 25;

	public static final int LAYOUT_VIEWBALANCECHANGE = 26;

	public static final int LAYOUT_VIEWBONUSANDNUTSBOLTSANIMATION = 27;

	public static final int LAYOUT_VIEWCHECKINTASK = 28;

	public static final int LAYOUT_VIEWDAILYCHECK = 29;

	public static final int LAYOUT_VIEWJACKPOTREWARDLAYOUT = 30;

	public static final int LAYOUT_VIEWNEWUSERCHECK = 31;

	public static final int LAYOUT_VIEWSCRATCHGAME = 32;

	public static final int LAYOUT_VIEWSCRATCHTOOLBAR = 33;

	/**
	 * The capacity of 33 equals the number of layouts registered below. SparseIntArray grows past
	 * it, so it is only a sizing hint.
	 */
	public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(33);

	static {
		// Keys are R.layout resource ids and values are the local constants. Adding a layout takes
		// an entry here, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
		LAYOUT_IDS.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
		LAYOUT_IDS.put(R.layout.activity_completed, LAYOUT_ACTIVITYCOMPLETED);
		LAYOUT_IDS.put(R.layout.activity_game_webview, LAYOUT_ACTIVITYGAMEWEBVIEW);
		LAYOUT_IDS.put(R.layout.activity_guide201, LAYOUT_ACTIVITYGUIDE201);
		LAYOUT_IDS.put(R.layout.activity_guide202, LAYOUT_ACTIVITYGUIDE202);
		LAYOUT_IDS.put(R.layout.activity_scrather, LAYOUT_ACTIVITYSCRATHER);
		LAYOUT_IDS.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
		LAYOUT_IDS.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
		LAYOUT_IDS.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
		LAYOUT_IDS.put(R.layout.dialog_critical_strike, LAYOUT_DIALOGCRITICALSTRIKE);
		LAYOUT_IDS.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
		LAYOUT_IDS.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
		LAYOUT_IDS.put(R.layout.dialog_reward_layout, LAYOUT_DIALOGREWARDLAYOUT);
		LAYOUT_IDS.put(R.layout.dialog_scratch_game_handle, LAYOUT_DIALOGSCRATCHGAMEHANDLE);
		LAYOUT_IDS.put(R.layout.dialog_scratch_unlock, LAYOUT_DIALOGSCRATCHUNLOCK);
		LAYOUT_IDS.put(R.layout.fragment_game_home, LAYOUT_FRAGMENTGAMEHOME);
		LAYOUT_IDS.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
		LAYOUT_IDS.put(R.layout.fragment_scratch_home, LAYOUT_FRAGMENTSCRATCHHOME);
		LAYOUT_IDS.put(R.layout.fragment_shorts_video, LAYOUT_FRAGMENTSHORTSVIDEO);
		LAYOUT_IDS.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
		LAYOUT_IDS.put(R.layout.item_check_in, LAYOUT_ITEMCHECKIN);
		LAYOUT_IDS.put(R.layout.item_check_in_gift, LAYOUT_ITEMCHECKINGIFT);
		LAYOUT_IDS.put(R.layout.item_new_user_check, LAYOUT_ITEMNEWUSERCHECK);
		LAYOUT_IDS.put(R.layout.item_reward_task, LAYOUT_ITEMREWARDTASK);
		LAYOUT_IDS.put(R.layout.video_box_progress_view_layout, LAYOUT_VIDEOBOXPROGRESSVIEWLAYOUT);
		LAYOUT_IDS.put(R.layout.view_balance_change, LAYOUT_VIEWBALANCECHANGE);
		LAYOUT_IDS.put(R.layout.view_bonus_and_nuts_bolts_animation, LAYOUT_VIEWBONUSANDNUTSBOLTSANIMATION);
		LAYOUT_IDS.put(R.layout.view_check_in_task, LAYOUT_VIEWCHECKINTASK);
		LAYOUT_IDS.put(R.layout.view_daily_check, LAYOUT_VIEWDAILYCHECK);
		LAYOUT_IDS.put(R.layout.view_jackpot_reward_layout, LAYOUT_VIEWJACKPOTREWARDLAYOUT);
		LAYOUT_IDS.put(R.layout.view_new_user_check, LAYOUT_VIEWNEWUSERCHECK);
		LAYOUT_IDS.put(R.layout.view_scratch_game, LAYOUT_VIEWSCRATCHGAME);
		LAYOUT_IDS.put(R.layout.view_scratch_toolbar, LAYOUT_VIEWSCRATCHTOOLBAR);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// A layout id that is not registered maps to 0, which skips the switch and reaches return
		// null. That null leaves the id to other mappers, such as the one from
		// collectDependencies.
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		if(localizedLayoutId > 0) {
			// The tag is the string the layout's root view carries, for example
			// "layout/activity_about_0". A view without a tag was not inflated from a data-binding
			// layout, so this fails fast with a RuntimeException.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// All 33 constants have a case, so for any registered layout this switch either
			// returns a binding or throws.
			switch(localizedLayoutId) {
				// Each case accepts only its own tag string. Any other tag means the view came
				// from a different layout, and the exception names the tag it received.
				case  LAYOUT_ACTIVITYABOUT: {
					if("layout/activity_about_0".equals(tag)) {
						return new ActivityAboutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYCOMPLETED: {
					if("layout/activity_completed_0".equals(tag)) {
						return new ActivityCompletedBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_completed is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYGAMEWEBVIEW: {
					if("layout/activity_game_webview_0".equals(tag)) {
						return new ActivityGameWebviewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_game_webview is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYGUIDE201: {
					if("layout/activity_guide201_0".equals(tag)) {
						return new ActivityGuide201BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_guide201 is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYGUIDE202: {
					if("layout/activity_guide202_0".equals(tag)) {
						return new ActivityGuide202BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_guide202 is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYSCRATHER: {
					if("layout/activity_scrather_0".equals(tag)) {
						return new ActivityScratherBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_scrather is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYSPLASH: {
					if("layout/activity_splash_0".equals(tag)) {
						return new ActivitySplashBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYTASK: {
					if("layout/activity_task_0".equals(tag)) {
						return new ActivityTaskBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYWEBVIEW: {
					if("layout/activity_webview_0".equals(tag)) {
						return new ActivityWebviewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGCRITICALSTRIKE: {
					if("layout/dialog_critical_strike_0".equals(tag)) {
						return new DialogCriticalStrikeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_critical_strike is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGRATING: {
					if("layout/dialog_rating_0".equals(tag)) {
						return new DialogRatingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGREWARD: {
					if("layout/dialog_reward_0".equals(tag)) {
						return new DialogRewardBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGREWARDLAYOUT: {
					if("layout/dialog_reward_layout_0".equals(tag)) {
						return new DialogRewardLayoutBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_reward_layout is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGSCRATCHGAMEHANDLE: {
					if("layout/dialog_scratch_game_handle_0".equals(tag)) {
						return new DialogScratchGameHandleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_scratch_game_handle is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGSCRATCHUNLOCK: {
					if("layout/dialog_scratch_unlock_0".equals(tag)) {
						return new DialogScratchUnlockBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_scratch_unlock is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTGAMEHOME: {
					if("layout/fragment_game_home_0".equals(tag)) {
						return new FragmentGameHomeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_game_home is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTPROGRESS: {
					if("layout/fragment_progress_0".equals(tag)) {
						return new FragmentProgressBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTSCRATCHHOME: {
					if("layout/fragment_scratch_home_0".equals(tag)) {
						return new FragmentScratchHomeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_scratch_home is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTSHORTSVIDEO: {
					if("layout/fragment_shorts_video_0".equals(tag)) {
						return new FragmentShortsVideoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_shorts_video is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTWALLET: {
					if("layout/fragment_wallet_0".equals(tag)) {
						return new FragmentWalletBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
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
				// Four layouts here (video_box_progress_view_layout,
				// view_bonus_and_nuts_bolts_animation, view_jackpot_reward_layout and
				// view_scratch_toolbar) have binding constructors that take a View array. This
				// path wraps the single view in a one-element array.
				case  LAYOUT_VIDEOBOXPROGRESSVIEWLAYOUT: {
					if("layout/video_box_progress_view_layout_0".equals(tag)) {
						return new VideoBoxProgressViewLayoutBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for video_box_progress_view_layout is invalid. Received: " + tag);
				}
				case  LAYOUT_VIEWBALANCECHANGE: {
					if("layout/view_balance_change_0".equals(tag)) {
						return new ViewBalanceChangeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for view_balance_change is invalid. Received: " + tag);
				}
				case  LAYOUT_VIEWBONUSANDNUTSBOLTSANIMATION: {
					if("layout/view_bonus_and_nuts_bolts_animation_0".equals(tag)) {
						// Like the other array-based bindings, this one is also built by the
						// View[] overload of getDataBinder.
						return new ViewBonusAndNutsBoltsAnimationBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for view_bonus_and_nuts_bolts_animation is invalid. Received: " + tag);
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
				case  LAYOUT_VIEWJACKPOTREWARDLAYOUT: {
					if("layout/view_jackpot_reward_layout_0".equals(tag)) {
						// Wrapped in a one-element array for the same reason as
						// video_box_progress_view_layout above.
						return new ViewJackpotRewardLayoutBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for view_jackpot_reward_layout is invalid. Received: " + tag);
				}
				case  LAYOUT_VIEWNEWUSERCHECK: {
					if("layout/view_new_user_check_0".equals(tag)) {
						return new ViewNewUserCheckBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for view_new_user_check is invalid. Received: " + tag);
				}
				case  LAYOUT_VIEWSCRATCHGAME: {
					if("layout/view_scratch_game_0".equals(tag)) {
						return new ViewScratchGameBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for view_scratch_game is invalid. Received: " + tag);
				}
				case  LAYOUT_VIEWSCRATCHTOOLBAR: {
					if("layout/view_scratch_toolbar_0".equals(tag)) {
						// The last of the four array-based bindings, also handled by the View[]
						// overload.
						return new ViewScratchToolbarBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for view_scratch_toolbar is invalid. Received: " + tag);
				}
			}
		}
		// Reached only when the layout id was not registered.
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag reports 0, the same "no layout" value as an unknown tag.
		if (tag == null) {
			return 0;
		}
		// Looks up the exact tag string. For example, "layout/dialog_rating_0" yields
		// R.layout.dialog_rating; any tag not in the map yields 0.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Returns null for ids other than the two registered in InnerBrLookup.
		return InnerBrLookup.sKeys.get(localId);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// A null or empty array returns null before any lookup, so views[0] below is always
		// present.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		// Unregistered layouts return null here, so other mappers can handle them.
		if(localizedLayoutId <= 0) {
			return null;
		}
		// Only the first view's tag is checked; it stands for the whole group of root views.
		if(views[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		// Only the four array-based layouts are handled. Any other registered layout, such as
		// activity_about, falls through to return null.
		switch(localizedLayoutId) {
			case  LAYOUT_VIDEOBOXPROGRESSVIEWLAYOUT: {
				if("layout/video_box_progress_view_layout_0".equals(views[0].getTag())) {
					// The whole array is handed to the binding, not just views[0].
					return new VideoBoxProgressViewLayoutBindingImpl(component, views);
				}
				throw new IllegalArgumentException("The tag for video_box_progress_view_layout is invalid. Received: " + views[0].getTag());
			}
			case  LAYOUT_VIEWBONUSANDNUTSBOLTSANIMATION: {
				if("layout/view_bonus_and_nuts_bolts_animation_0".equals(views[0].getTag())) {
					return new ViewBonusAndNutsBoltsAnimationBindingImpl(component, views);
				}
				throw new IllegalArgumentException("The tag for view_bonus_and_nuts_bolts_animation is invalid. Received: " + views[0].getTag());
			}
			case  LAYOUT_VIEWJACKPOTREWARDLAYOUT: {
				if("layout/view_jackpot_reward_layout_0".equals(views[0].getTag())) {
					return new ViewJackpotRewardLayoutBindingImpl(component, views);
				}
				throw new IllegalArgumentException("The tag for view_jackpot_reward_layout is invalid. Received: " + views[0].getTag());
			}
			case  LAYOUT_VIEWSCRATCHTOOLBAR: {
				if("layout/view_scratch_toolbar_0".equals(views[0].getTag())) {
					return new ViewScratchToolbarBindingImpl(component, views);
				}
				throw new IllegalArgumentException("The tag for view_scratch_toolbar is invalid. Received: " + views[0].getTag());
			}
		}
		// Registered layouts without an array-taking binding end here.
		return null;
	}

	/**
	 * Maps binding variable ids to their names. The capacity of 2 matches the two variables
	 * registered, _all and onClickListener.
	 */
	public static class InnerBrLookup {
		public static final SparseArray<String> sKeys = new SparseArray<String>(2);

		static {
			// Ids come from the binding.BR class, and the stored names are what
			// convertBrIdToString returns.
			sKeys.put(binding.BR._all, "_all");
			sKeys.put(binding.BR.onClickListener, "onClickListener");
		}
	}

	public static class InnerLayoutIdLookup {
		/**
		 * With capacity 33, HashMap rounds its table up to 64 slots with a threshold of 48 at the
		 * default 0.75 load factor, so the 33 entries fit without a resize.
		 */
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

		static {
			// Keys are the same tag strings that getDataBinder compares against, so the two tables
			// must be kept in agreement.
			sKeys.put("layout/activity_about_0", R.layout.activity_about);
			sKeys.put("layout/activity_completed_0", R.layout.activity_completed);
			sKeys.put("layout/activity_game_webview_0", R.layout.activity_game_webview);
			sKeys.put("layout/activity_guide201_0", R.layout.activity_guide201);
			sKeys.put("layout/activity_guide202_0", R.layout.activity_guide202);
			sKeys.put("layout/activity_scrather_0", R.layout.activity_scrather);
			sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
			sKeys.put("layout/activity_task_0", R.layout.activity_task);
			sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
			sKeys.put("layout/dialog_critical_strike_0", R.layout.dialog_critical_strike);
			sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
			sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
			sKeys.put("layout/dialog_reward_layout_0", R.layout.dialog_reward_layout);
			sKeys.put("layout/dialog_scratch_game_handle_0", R.layout.dialog_scratch_game_handle);
			sKeys.put("layout/dialog_scratch_unlock_0", R.layout.dialog_scratch_unlock);
			sKeys.put("layout/fragment_game_home_0", R.layout.fragment_game_home);
			sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
			sKeys.put("layout/fragment_scratch_home_0", R.layout.fragment_scratch_home);
			sKeys.put("layout/fragment_shorts_video_0", R.layout.fragment_shorts_video);
			sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
			sKeys.put("layout/item_check_in_0", R.layout.item_check_in);
			sKeys.put("layout/item_check_in_gift_0", R.layout.item_check_in_gift);
			sKeys.put("layout/item_new_user_check_0", R.layout.item_new_user_check);
			sKeys.put("layout/item_reward_task_0", R.layout.item_reward_task);
			sKeys.put("layout/video_box_progress_view_layout_0", R.layout.video_box_progress_view_layout);
			sKeys.put("layout/view_balance_change_0", R.layout.view_balance_change);
			sKeys.put("layout/view_bonus_and_nuts_bolts_animation_0", R.layout.view_bonus_and_nuts_bolts_animation);
			sKeys.put("layout/view_check_in_task_0", R.layout.view_check_in_task);
			sKeys.put("layout/view_daily_check_0", R.layout.view_daily_check);
			sKeys.put("layout/view_jackpot_reward_layout_0", R.layout.view_jackpot_reward_layout);
			sKeys.put("layout/view_new_user_check_0", R.layout.view_new_user_check);
			sKeys.put("layout/view_scratch_game_0", R.layout.view_scratch_game);
			sKeys.put("layout/view_scratch_toolbar_0", R.layout.view_scratch_toolbar);
		}
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Holds the single dependency mapper, the base-adapters DataBinderMapperImpl, which covers
		// that library's own layouts and variables.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
}
