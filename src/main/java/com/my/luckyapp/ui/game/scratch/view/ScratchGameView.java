/*
 * Container view that inflates the scratch game layout into itself and exposes its binding, both
 * as a public field and through getBinding. All behavior is left to the code that uses those child
 * views.
 */
package com.my.luckyapp.ui.game.scratch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.my.luckyapp.databinding.ViewScratchGameBinding;

public class ScratchGameView extends ConstraintLayout {
  public final ViewScratchGameBinding binding;

  public ScratchGameView(Context context) {
    this(context, null);
  }

  public ScratchGameView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScratchGameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // attachToRoot true makes the layout's views direct children of this ConstraintLayout.
    binding = ViewScratchGameBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    );
  }

  public ViewScratchGameBinding getBinding() {
    return binding;
  }

}
