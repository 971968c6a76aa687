/*
 * Holds the critical-strike dialog's icon and title views so other code can set them directly.
 * Only bind is offered, which takes an already inflated root and uses the dialog_critical_strike
 * layout id to build the matching binding.
 */
package com.my.luckyapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

/** Base binding for dialog_critical_strike (generated form): an icon and a title, no variables. */
public abstract class DialogCriticalStrikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public DialogCriticalStrikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public static DialogCriticalStrikeBinding bind(@NonNull View view) {
    return (DialogCriticalStrikeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_critical_strike);
  }
}
