/*
 * A ConstraintLayout for the video page that shows a progress bar and a reward box, and opens the
 * box with the reward amount once progress reaches its total. updateRewardProgress maps
 * current/total onto the bar. On a real reward it credits cash through AppStore at once and closes
 * the box after HIDE_DELAY_MS. showRewardTips instead leaves the box open and shows a tip bubble
 * plus a pointer popup; closing the pointer grants the reward and resets the box. The showTip
 * methods show a dark bubble to the left of the view, optionally hidden after the same delay, and
 * a click on the view only logs an analytics event.
 */
package com.my.luckyapp.ui.video.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.VideoBoxProgressViewLayoutBinding;
import com.my.luckyapp.dialog.WatchVideoDialog;
import com.my.luckyapp.dialog.popup.DefaultTipsPopup;
import com.my.luckyapp.dialog.popup.PointerGuidePopup;

import java.util.Locale;

import app.core.AnalyticsTracker;
import app.core.AppStore;
import app.core.DialogFactory;

import reward.RewardTarget;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.core.PopupInfo;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class BoxProgressView extends ConstraintLayout {

    public static final String TAG = "BoxProgressView";

    /**
     * Delay in milliseconds used both to hide tip bubbles and to return the box to its closed
     * state after a real reward.
     */
    public static final int HIDE_DELAY_MS = 6000;


    public final VideoBoxProgressViewLayoutBinding binding;
    public BoxProgressView(Context context) {
        this(context, null);
    }

    public BoxProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoxProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout as children of this view, so every view in
        // binding is already in the hierarchy.
        binding = VideoBoxProgressViewLayoutBinding.inflate(inflater, this, true);
        setOnClickListener(v -> AnalyticsTracker.getInstance().logEventWithValue("video_page", "video_coin"));

    }

    public void showTip(@StringRes int tipTextId) {
        showTipResource(tipTextId, true);
    }

    /**
     * With hideDelayed false the bubble stays up until it is dismissed some other way; showTip
     * always passes true.
     */
    public void showTipResource(@StringRes int tipTextId, boolean hideDelayed) {
        showTipText(getContext().getString(tipTextId), hideDelayed);
    }

    public void showTipText(CharSequence text, boolean hideDelayed) {
        Context context = getContext();

        DefaultTipsPopup defaultTipPopup = new DefaultTipsPopup(context);
        defaultTipPopup.tipText = text;
        defaultTipPopup.tipTextColor = Color.WHITE;

        // 0x73000000 is translucent black. Each call builds a new popup, and isDestroyOnDismiss
        // releases it once dismissed.
        BasePopupView mbpv = defaultTipPopup.setBubbleBgColor(0x73000000);
        XPopup.Builder builder = new XPopup.Builder(context);
        // The builder is used only for its default PopupInfo, which is overridden field by field
        // and assigned to the popup before show.
        PopupInfo options = builder.popupInfo;
        options.atView = this;
        options.hasShadowBg = Boolean.FALSE;
        options.offsetX = SizeUtils.dp2px(10f);
        options.popupPosition = PopupPosition.Left;
        options.isDestroyOnDismiss = true;
        options.animationDuration = 200;
        options.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        mbpv.popupInfo = options;
        mbpv.show();
        if (hideDelayed) {
            // The isShow check in dismissIfShowing covers a bubble that was already closed before
            // the delay ran out.
            postDelayed(() -> {
                dismissIfShowing(mbpv);
            }, HIDE_DELAY_MS);
        }

    }

    private static void dismissIfShowing(BasePopupView mbpv) {
        if (mbpv.isShow()) {
            mbpv.dismiss();
        }
    }

    public void updateProgress(int current, int total, float grant) {
        updateRewardProgress(current, total, grant, false);
    }

    public void updateRewardProgress(int current, int total, float grant, boolean fakeReward) {
        // The bar's maximum is converted to float before dividing, so the step is not truncated:
        // with max 100, total 5 and current 2, 100/5 = 20.0 times 2 gives 40. total must be
        // non-zero.
        int progress = (int) (((float) binding.progressView.getMaxProgress() / total) * current);
        binding.progressView.animateProgress(progress, 500L);

        // Only an exact match with total opens the box.
        if (current == total) {
            setRewardState(true);
            // The amount is formatted to one decimal in the default locale, so grant 1.5 shows
            // "+$1.5".
            binding.textView.setText(String.format(Locale.getDefault(), "+$%.1f", grant));
            // A real reward is credited right away; otherwise it is granted from the guide popup
            if (!fakeReward) {
                AppStore.getInstance().addCash(grant);
                // The box closes after HIDE_DELAY_MS. In the fake path it stays open until the
                // pointer popup's onDismiss resets it.
                resetRewardState();
            }
        }
    }

    /**
     * Acts only when the hosting Context implements RewardTarget; otherwise no cash is added and
     * no dialog appears. After crediting, it waits one second and then shows a WatchVideoDialog
     * configured through DialogFactory.
     */
    public final void grantReward(float grant) {
        Context context = getContext();
        if(context instanceof RewardTarget){
            ((RewardTarget)context).onRewardGranted(0);
            AppStore.getInstance().addCash(grant);
            postDelayed(() -> {
                DialogFactory.getInstance().configureDialogWithFlags(context, new WatchVideoDialog(context), false).show();
            }, 1000L);
        }
    }


    private void resetRewardState() {
        postDelayed(() -> {
            setRewardState(false);
        }, HIDE_DELAY_MS);
    }

    /**
     * true shows the open-box image and the amount text. false animates the bar back to 0 over 500
     * ms, restores the closed image and makes the text INVISIBLE, so it keeps its layout space.
     */
    private void setRewardState(boolean grand) {
        if (grand) {
            binding.imageView.setImageResource(R.drawable.ic_shorts_suprise_open);
            binding.textView.setVisibility(VISIBLE);
            binding.textView.setVisibility(VISIBLE);
        } else {
            binding.progressView.animateProgress(0, 500L);
            binding.imageView.setImageResource(R.drawable.ic_shorts_suprise_normal);
            binding.textView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Passes fakeReward true, so no cash is added here; grantReward credits it when the pointer
     * popup is dismissed. This bubble is light (0x33FFFFFF) with a shadow background. The pointer
     * sits below the view, shifted up 3 dp.
     */
    public void showRewardTips(int current, int total, float grant) {
        updateRewardProgress(current, total, grant, true);
        Context context = getContext();
        DefaultTipsPopup defaultTipPopup = new DefaultTipsPopup(context);
        defaultTipPopup.tipTextColor = Color.WHITE;
        defaultTipPopup.tipText = context.getString(R.string.watch_video_tips3);
        BasePopupView mbpv = defaultTipPopup.setBubbleBgColor(0x33FFFFFF);

        XPopup.Builder tipsBuilder = new XPopup.Builder(context);
        PopupInfo tipsOptions = tipsBuilder.popupInfo;
        tipsOptions.atView = this;
        tipsOptions.hasShadowBg = Boolean.TRUE;
        tipsOptions.offsetX = SizeUtils.dp2px(10f);
        tipsOptions.popupPosition = PopupPosition.Left;
        tipsOptions.isDestroyOnDismiss = true;
        tipsOptions.animationDuration = 200;
        tipsOptions.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        mbpv.popupInfo = tipsOptions;

        PointerGuidePopup pointerGuidePopup = new PointerGuidePopup(context);
        XPopup.Builder pointerBuilder = new XPopup.Builder(context);
        PopupInfo pointerOptions = pointerBuilder.popupInfo;
        pointerOptions.atView = this;
        pointerOptions.hasShadowBg = Boolean.FALSE;
        pointerOptions.offsetY = SizeUtils.dp2px(-3f);
        pointerOptions.popupPosition = PopupPosition.Bottom;
        pointerOptions.isDestroyOnDismiss = true;
        pointerOptions.animationDuration = 200;
        pointerOptions.popupAnimation = tipsOptions.popupAnimation;
        // beforeDismiss grants the reward, then onDismiss closes the tip bubble and resets the
        // box, so both popups and the box state end together.
        pointerOptions.xPopupCallback = new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView basePopupView) {
                if (mbpv.isShow()) {
                    mbpv.dismiss();
                }
                setRewardState(false);
            }

            @Override
            public void beforeDismiss(BasePopupView basePopupView) {
                grantReward(grant);
            }
        };
        pointerGuidePopup.popupInfo = pointerOptions;
        // Both popups are anchored to this view; the tip bubble is shown before the pointer.
        mbpv.show();
        pointerGuidePopup.show();

    }
}
