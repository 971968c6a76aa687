// Replaces XPopup's BasePopupView (com.lxj:xpopup, not served): a full-screen view shown in its own
// Dialog over the activity, holding the popup's content; shows, animates, dismisses and calls back.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    /** The window the popup is shown in; created on the first show. */
    public Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Layout of the popup's own content; 0 when a subclass adds its content itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The container placed on screen (child of this full-screen view). */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The popup's own content (the inflated impl layout). */
    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    /** Puts the impl layout into the content container; called once, before onCreate. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            inflate(getContext(), getImplLayoutId(), (ViewGroup) getPopupContentView());
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Runs after the popup is laid out, before it is placed. */
    protected void initPopupContent() {
    }

    /** Places the content; the default leaves it where its container puts it. */
    protected void placeContent() {
        initAndStartAnimation();
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        showing = true;
        if (dialog == null) createDialog(activity);
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
        }
        getPopupContentView().setAlpha(0f);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!showing) return;
                initPopupContent();
                placeContent();
            }
        });
        dialog.show();
        return this;
    }

    private void createDialog(Activity activity) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Screen coordinates and this view's coordinates are the same.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /** Dims the background if asked and fades/scales the content in; onShow runs at the end. */
    protected void initAndStartAnimation() {
        View content = getPopupContentView();
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) setBackgroundColor(popupInfo.shadowBgColor);
        boolean scale = popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter;
        content.setScaleX(scale ? 0.8f : 1f);
        content.setScaleY(scale ? 0.8f : 1f);
        content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(popupInfo.animationDuration)
                .withEndAction(this::onShow).start();
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        getPopupContentView().animate().cancel();
        getPopupContentView().animate().alpha(0f).setDuration(popupInfo.animationDuration)
                .withEndAction(this::afterDismiss).start();
    }

    private void afterDismiss() {
        setBackgroundColor(Color.TRANSPARENT);
        if (dialog != null) dialog.dismiss();
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss && dialog != null) {
            ((ViewGroup) getParent()).removeView(this);
            dialog = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            View content = getPopupContentView();
            Rect bounds = new Rect();
            content.getHitRect(bounds); // includes the content's translation
            if (!bounds.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    /** Left edge of the activity's content on screen. */
    protected int getActivityContentLeft() {
        Activity activity = getActivity();
        if (activity == null) return 0;
        int[] location = new int[2];
        activity.getWindow().getDecorView().findViewById(android.R.id.content).getLocationOnScreen(location);
        return location[0];
    }

    protected int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : getResources().getDimensionPixelSize(id);
    }
}
