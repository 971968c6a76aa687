/*
 * Maps the app's layout resources to their data binding classes for the androidx data binding
 * library. A layout resource id is first turned into a local id from 1 to 10 through LAYOUT_IDS.
 * getDataBinder then checks the root view's tag string before it builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * turns a binding variable id into its name. All lookup tables are filled in static initializers,
 * so they are complete before any method here can run.
 */
package com.lorsalin.pdd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.pdd.databinding.ActivityWalletBindingImpl;
import com.lorsalin.pdd.databinding.DialogDailyTipBindingImpl;
import com.lorsalin.pdd.databinding.DialogMoneyAddBindingImpl;
import com.lorsalin.pdd.databinding.DialogMoneyDiffBindingImpl;
import com.lorsalin.pdd.databinding.DialogMoneyRulesBindingImpl;
import com.lorsalin.pdd.databinding.DialogMoneyTipBindingImpl;
import com.lorsalin.pdd.databinding.DialogPddExitBindingImpl;
import com.lorsalin.pdd.databinding.FragmentPddBindingImpl;
import com.lorsalin.pdd.databinding.FragmentTaskBindingImpl;
import com.lorsalin.pdd.databinding.ViewMoneyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
	 * mean a layout this mapper does not handle.
	 */
	public static final int LAYOUT_ACTIVITYWALLET = 1;

	public static final int LAYOUT_DIALOGDAILYTIP = 2;

	public static final int LAYOUT_DIALOGMONEYADD = 3;

	public static final int LAYOUT_DIALOGMONEYDIFF = 4;

	public static final int LAYOUT_DIALOGMONEYRULES = 5;

	public static final int LAYOUT_DIALOGMONEYTIP = 6;

	public static final int LAYOUT_DIALOGPDDEXIT = 7;

	public static final int LAYOUT_FRAGMENTPDD = 8;

	public static final int LAYOUT_FRAGMENTTASK = 9;

	public static final int LAYOUT_VIEWMONEY = 10;

	/**
	 * Keys are R.layout resource ids and values are the local ids above; the capacity of 10
	 * matches the ten entries put below.
	 */
	public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(10);

	static {
		LAYOUT_IDS.put(com.lorsalin.pdd.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
		LAYOUT_IDS.put(com.lorsalin.pdd.R.layout.dialog_daily_tip, LAYOUT_DIALOGDAILYTIP);
		LAYOUT_IDS.put(com.lorsalin.pdd.R.layout.dialog_money_add, LAYOUT_DIALOGMONEYADD);
		LAYOUT_IDS.put(com.lorsalin.pdd.R.layout.dialog_money_diff, LAYOUT_DIALOGMONEYDIFF);
		LAYOUT_IDS.put(com.lorsalin.pdd.R.layout.dialog_money_rules, LAYOUT_DIALOGMONEYRULES);
		LAYOUT_IDS.put(com.lorsalin.pdd.R.layout.dialog_money_tip, LAYOUT_DIALOGMONEYTIP);
		LAYOUT_IDS.put(com.lorsalin.pdd.R.layout.dialog_pdd_exit, LAYOUT_DIALOGPDDEXIT);
		LAYOUT_IDS.put(com.lorsalin.pdd.R.layout.fragment_pdd, LAYOUT_FRAGMENTPDD);
		LAYOUT_IDS.put(com.lorsalin.pdd.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
		LAYOUT_IDS.put(com.lorsalin.pdd.R.layout.view_money, LAYOUT_VIEWMONEY);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// A resource id not in the table yields 0, which skips the switch and ends at the null
		// return below.
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		if(localizedLayoutId > 0) {
			// A known layout whose root view has no tag is treated as an error rather than a null
			// result.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITYWALLET: {
					// The tag must match exactly, including the _0 suffix; a wallet root tagged
					// "layout/activity_wallet_0" gets an ActivityWalletBindingImpl, and any other
					// tag for this layout throws.
					if("layout/activity_wallet_0".equals(tag)) {
						return new ActivityWalletBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGDAILYTIP: {
					if("layout/dialog_daily_tip_0".equals(tag)) {
						return new DialogDailyTipBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_daily_tip is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGMONEYADD: {
					if("layout/dialog_money_add_0".equals(tag)) {
						return new DialogMoneyAddBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_money_add is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGMONEYDIFF: {
					if("layout/dialog_money_diff_0".equals(tag)) {
						return new DialogMoneyDiffBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_money_diff is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGMONEYRULES: {
					if("layout/dialog_money_rules_0".equals(tag)) {
						return new DialogMoneyRulesBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_money_rules is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGMONEYTIP: {
					if("layout/dialog_money_tip_0".equals(tag)) {
						return new DialogMoneyTipBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_money_tip is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGPDDEXIT: {
					if("layout/dialog_pdd_exit_0".equals(tag)) {
						return new DialogPddExitBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_pdd_exit is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTPDD: {
					if("layout/fragment_pdd_0".equals(tag)) {
						return new FragmentPddBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_pdd is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTTASK: {
					if("layout/fragment_task_0".equals(tag)) {
						return new FragmentTaskBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
				}
				case  LAYOUT_VIEWMONEY: {
					if("layout/view_money_0".equals(tag)) {
						return new ViewMoneyBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for view_money is invalid. Received: " + tag);
				}
			}
		}
		// Reached for layout ids with no local entry; every known id either returns a binding or
		// throws inside the switch.
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// The keys are the same strings the switch in getDataBinder accepts, so a tag accepted
		// there maps back here to the resource id that selects that binding.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		// The null check keeps the Integer from being unboxed when absent, so an unknown tag gives
		// 0, the same value as a null tag.
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// SparseArray.get returns null for ids outside 0 to 3, so an unknown id gives null rather
		// than an exception; for example 2 gives "moneyEmpty".
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Only the first view's tag is inspected; after the checks, no binding is built for any layout
	 * here, so every path ends in null or an exception.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Check for a valid array of views.
		if(views == null || views.length == 0) {
			return null;
		}
		// Get the layout ID, only if it's > 0 will we continue.
		// Otherwise we may hit a tag on the view unnecessarily.
		if(LAYOUT_IDS.get(layoutId) <= 0) {
			return null;
		}
		// All the views should have tags.
		View view = views[0];
		Object tag = view.getTag();
		if(tag == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}

	public static class InnerBrLookup {
		/**
		 * Index 0 holds "_all", the data binding name for the id that stands for every variable;
		 * indexes 1 to 3 hold named binding variables.
		 */
		public static final SparseArray<String> sKeys = new SparseArray<String>(4);

		static {
			sKeys.put(0, "_all");
			sKeys.put(1, "money");
			sKeys.put(2, "moneyEmpty");
			sKeys.put(3, "onClickListener");
		}
	}


	public static class InnerLayoutIdLookup {
		/**
		 * Keys follow the pattern layout/<resource name>_0 and must stay in step with the strings
		 * tested in getDataBinder and with LAYOUT_IDS.
		 */
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

		static {
			sKeys.put("layout/activity_wallet_0", com.lorsalin.pdd.R.layout.activity_wallet);
			sKeys.put("layout/dialog_daily_tip_0", com.lorsalin.pdd.R.layout.dialog_daily_tip);
			sKeys.put("layout/dialog_money_add_0", com.lorsalin.pdd.R.layout.dialog_money_add);
			sKeys.put("layout/dialog_money_diff_0", com.lorsalin.pdd.R.layout.dialog_money_diff);
			sKeys.put("layout/dialog_money_rules_0", com.lorsalin.pdd.R.layout.dialog_money_rules);
			sKeys.put("layout/dialog_money_tip_0", com.lorsalin.pdd.R.layout.dialog_money_tip);
			sKeys.put("layout/dialog_pdd_exit_0", com.lorsalin.pdd.R.layout.dialog_pdd_exit);
			sKeys.put("layout/fragment_pdd_0", com.lorsalin.pdd.R.layout.fragment_pdd);
			sKeys.put("layout/fragment_task_0", com.lorsalin.pdd.R.layout.fragment_task);
			sKeys.put("layout/view_money_0", com.lorsalin.pdd.R.layout.view_money);
		}
	}

    @Override
    public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// A new instance of the base adapters mapper from the androidx data binding library is
		// created on each call and returned as the only dependency.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
    }
}
