package com.my.luckyapp.dialog.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.BubbleLayout;
import com.my.luckyapp.R;

import xpopup.XPopup;

import popupenums.PopupPosition;

/**
 * Tip bubble. Top and Bottom positions use the base placement; any other position puts the bubble
 * beside the anchor, with the pointer facing it.
 */
public class DefaultTipsPopup extends BubbleAttachPopupView {

     public DefaultTipsPopup(@NonNull Context context) {
          super(context);
     }

     @Override
     public int getImplLayoutId() {
          return R.layout.popup_tips_layout;
     }

     @Override
     public void E() {
          Window window = n.getWindow();
          if (window != null) {
               window.setNavigationBarColor(ContextCompat.getColor(getContext(),
                       android.R.color.transparent));
               BarUtils.setNavBarLightMode(window, false);
          }

          V(XPopupUtils.p(getContext(), 8f));
          T(XPopupUtils.p(getContext(), 6f));
          U(XPopupUtils.p(getContext(), 2f));

          TextView tvContent = x.findViewById(R.id.tv_content);
          tvContent.setTextColor(tipTextColor);
          // A null or empty tipText keeps whatever text the layout already defines.
          if (!TextUtils.isEmpty(tipText)) {
               tvContent.setText(tipText);
          }
     }

     @Override
     public void A() {
          // Top and Bottom go straight to the base class, so none of the side-placement values
          // below are applied for them.
          if (a_5 != null) {
               if (a_5.r == PopupPosition.Top ||
                       a_5.r == PopupPosition.Bottom) {
                    super.A();
                    return;
               }
          }
          x.setLook(BubbleLayout.Look.LEFT);
          super.A();
          // v and w are set after super.A(), so these values replace whatever the base set.
          v = a_5.z;
          // A y of 0 counts as unset and falls back to XPopupUtils.p(getContext(), 2f).
          w = a_5.y == 0 ? XPopupUtils.p(getContext(), 2f) : a_5.y;
     }

     @Override
     public void Q() {
          if (a_5 != null) {
               if (a_5.r == PopupPosition.Top ||
                       a_5.r == PopupPosition.Bottom) {
                    super.Q();
                    return;
               }
          }
          boolean isRTLMode = XPopupUtils.H(getContext());

          float translationX;
          float translationY;
          int mMaxContentWidth = getPopupContentView().getMeasuredWidth();
          int mMaxContentHeight = getPopupContentView().getMeasuredHeight();

          if (a_5.i != null) {
               // a_5.i.x is shifted in place. When XPopup.h was just assigned, that same object is
               // changed as well.
               if (XPopup.h != null) {
                    a_5.i = XPopup.h;
               }
               a_5.i.x -= getActivityContentLeft();
               // True when the point lies in the right half. For example, a width of 1080 and x =
               // 700 give true.
               z =
                       a_5.i.x > XPopupUtils.t(
                               getContext()
                       ) / 2f;

               float getBubbleWindowX = getPopupContentView().getMeasuredWidth();
               if (isRTLMode) {
                    // RTL measures from the right edge and negates the result. For example, width
                    // 1080, x 700, w 10 and z true give -(1080 - 700 + 10) = -390.
                    translationX = -(z ? XPopupUtils.t(getContext()) - a_5.i.x + w : XPopupUtils.t(
                            getContext()
                    ) - a_5.i.x - getBubbleWindowX - w);
               } else {
                    // On the left, the bubble's right edge ends w before the point; on the right,
                    // the bubble starts w after it.
                    translationX = isShownOnLeft() ?
                            a_5.i.x - mMaxContentWidth - w :
                            a_5.i.x + w;
               }
               // Centres the bubble vertically on the point, then shifts it by v.
               translationY =
                       a_5.i.y - mMaxContentHeight * .5f +
                               v;
          } else {
               Rect rect = a_5.a();
               rect.left -= getActivityContentLeft();
               rect.right -= getActivityContentLeft();

               z =
                       (rect.left + rect.right) / 2 >
                               XPopupUtils.t(getContext()) / 2;

               float getBubbleWindowX = getPopupContentView().getMeasuredWidth();
               if (isRTLMode) {
                    translationX = -(z ? XPopupUtils.t(getContext()) - rect.left + w : XPopupUtils.t(
                            getContext()
                    ) - rect.right - getBubbleWindowX - w);
               } else {
                    translationX = isShownOnLeft() ? rect.left - mMaxContentWidth - w : rect.right + w;
               }

               // Centres the bubble on the anchor. For example, top 400, height 100 and content 60
               // give 400 + 20 = 420.
               float popupWindowY = rect.top + ((rect.height() - mMaxContentHeight) / 2f);
               translationY = popupWindowY + v;
          }

          // The pointer faces the anchor: a bubble on the left points right.
          if (isShownOnLeft()) {
               x.setLook(BubbleLayout.Look.RIGHT);
          } else {
               x.setLook(BubbleLayout.Look.LEFT);
          }
          x.setLookPositionCenter(true);

          x.invalidate();
          getPopupContentView().setTranslationX(translationX);
          getPopupContentView().setTranslationY(translationY);
          R();
     }

     /**
      * An explicit Right always wins and Left forces the left side; otherwise z decides.
      */
     public final boolean isShownOnLeft() {
          return (z || a_5.r == PopupPosition.Left) &&
                  a_5.r != PopupPosition.Right;
     }

     public int tipTextColor = Color.WHITE;
     public CharSequence tipText;

     public DefaultTipsPopup setTipText(CharSequence tipText) {
          this.tipText = tipText;
          return this;
     }

     public DefaultTipsPopup setTipTextColor(int tipTextColor) {
          this.tipTextColor = tipTextColor;
          return this;
     }
}
