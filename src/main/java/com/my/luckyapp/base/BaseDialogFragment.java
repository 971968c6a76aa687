/*
 * Base for dialogs whose content is a data-binding layout. onAttach records the host activity and
 * applies the theme from getThemeStyle. onCreateView builds the binding once through the
 * subclass's createBinding, then runs initView and then initData. Later onCreateView calls reuse
 * that binding.
 */
package com.my.luckyapp.base;

import a9.DialogCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.my.luckyapp.R;

public abstract class BaseDialogFragment<T extends ViewDataBinding>   extends DialogFragment {
	public DialogActionListener actionListener;
	public DialogCallback dismissListener;
	public T binding;
	public Activity activity;
	@StyleRes
	public int getThemeStyle() {
		return R.style.Base_Dialog_Theme;
	}
	public void initData(){}
	public void initView(){}
	public BaseDialogFragment<T> setActionListener(DialogActionListener actionListener) {
		this.actionListener = actionListener;
		return this;
	}
	
	public BaseDialogFragment<T> setDismissListener(DialogCallback dialogCallback) {
		this.dismissListener = dialogCallback;
		return this;
	}
	
	 
	
	public void showDialog(@NonNull FragmentManager manager) {
		// The class name serves as the tag, so every instance of one dialog subclass uses the same
		// tag in the manager.
		super.show(manager, getClass().getName());
	}
	
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The cast requires the fragment to be attached to an Activity context.
		this.activity = (Activity) context;
		// setStyle has to run before the dialog is built, which is why it happens on attach rather
		// than in onCreateView.
		setStyle(STYLE_NORMAL, getThemeStyle());
	}
	
	
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		if(binding != null) {
			// A view can have only one parent, and adding the cached root again without removing
			// it would throw.
			if (binding.getRoot().getParent() instanceof ViewGroup)
				((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
			return binding.getRoot();
		}
		binding = createBinding(inflater,container);
		initView();
		initData();
		return binding.getRoot();
	}
	
	public abstract T createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);
	
	public interface DialogActionListener{
		public void onAction(DialogFragment dialog, View view);
	}
}
