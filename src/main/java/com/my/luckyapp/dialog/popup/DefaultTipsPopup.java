/*
 * Shows a tooltip bubble with settable text and colour. For Top and Bottom positions it uses the
 * library's own vertical placement. For any other position it sits beside its anchor, with the
 * arrow pointing sideways at it. initPopupContent fixes the side offsets, and doAttach turns a
 * touch point or anchor rect into a translation. isShownOnLeft combines the computed side with an
 * explicit Left or Right position. Callers should set tipText and tipTextColor through the fluent
 * setters before the popup is created, because onCreate reads them once.
 */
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

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

public class DefaultTipsPopup extends BubbleAttachPopupView {

     public DefaultTipsPopup(@NonNull Context context) {
          super(context);
     }

     @Override
     public int getImplLayoutId() {
          return R.layout.popup_tips_layout;
     }

     @Override
     public void onCreate() {
          Window window = dialog.getWindow();
          if (window != null) {
               // Makes the navigation bar transparent and turns off its light mode while the tip
               // is shown.
               window.setNavigationBarColor(ContextCompat.getColor(getContext(),
                       android.R.color.transparent));
               BarUtils.setNavBarLightMode(window, false);
          }

          // Uses a small arrow of 8dp by 6dp with a 2dp corner radius.
          setArrowWidth(XPopupUtils.dp2px(getContext(), 8f));
          setArrowHeight(XPopupUtils.dp2px(getContext(), 6f));
          setArrowRadius(XPopupUtils.dp2px(getContext(), 2f));

          TextView tvContent = bubbleContainer.findViewById(R.id.tv_content);
          tvContent.setTextColor(tipTextColor);
          // Empty or null text leaves the text already in the layout in place; the colour is
          // applied either way.
          if (!TextUtils.isEmpty(tipText)) {
               tvContent.setText(tipText);
          }
     }

     @Override
     public void initPopupContent() {
          // Top and Bottom positions fall through to the library's placement unchanged.
          if (popupInfo != null) {
               if (popupInfo.popupPosition == PopupPosition.Top ||
                       popupInfo.popupPosition == PopupPosition.Bottom) {
                    super.initPopupContent();
                    return;
               }
          }
          // Side placement starts with the arrow on the left; doAttach flips it once the side is
          // known.
          bubbleContainer.setLook(BubbleLayout.Look.LEFT);
          super.initPopupContent();
          defaultOffsetY = popupInfo.offsetY;
          // A zero horizontal offset becomes 2dp, so the bubble sits slightly away from its
          // anchor; a nonzero offset is kept as given.
          defaultOffsetX = popupInfo.offsetX == 0 ? XPopupUtils.dp2px(getContext(), 2f) : popupInfo.offsetX;
     }

     @Override
     public void doAttach() {
          if (popupInfo != null) {
               if (popupInfo.popupPosition == PopupPosition.Top ||
                       popupInfo.popupPosition == PopupPosition.Bottom) {
                    super.doAttach();
                    return;
               }
          }
          boolean isRTLMode = XPopupUtils.isLayoutRtl(getContext());

          float translationX;
          float translationY;
          // Reads the measured size of the content, so the content must already be measured when
          // doAttach runs.
          int mMaxContentWidth = getPopupContentView().getMeasuredWidth();
          int mMaxContentHeight = getPopupContentView().getMeasuredHeight();

          if (popupInfo.touchPoint != null) {
               // A recorded long-click point replaces the touch point.
               if (XPopup.longClickPoint != null) {
                    popupInfo.touchPoint = XPopup.longClickPoint;
               }
               // Shifts x into activity-content coordinates, so it can be compared with the app
               // width.
               popupInfo.touchPoint.x -= getActivityContentLeft();
               // The bubble goes to the left of a touch point in the right half of the app width.
               isShowLeft =
                       popupInfo.touchPoint.x > XPopupUtils.getAppWidth(
                               getContext()
                       ) / 2f;

               float getBubbleWindowX = getPopupContentView().getMeasuredWidth();
               if (isRTLMode) {
                    // In RTL the translation is negated and measured from the right edge of the
                    // app.
                    translationX = -(isShownOnLeft() ? XPopupUtils.getAppWidth(getContext()) - popupInfo.touchPoint.x + defaultOffsetX : XPopupUtils.getAppWidth(
                            getContext()
                    ) - popupInfo.touchPoint.x - getBubbleWindowX - defaultOffsetX);
               } else {
                    // With touch x 800, content width 300 and offset 6, the left placement gives
                    // 800 - 300 - 6 = 494; a touch at x 200 on the right side gives 206.
                    translationX = isShownOnLeft() ?
                            popupInfo.touchPoint.x - mMaxContentWidth - defaultOffsetX :
                            popupInfo.touchPoint.x + defaultOffsetX;
               }
               // Centres the bubble vertically on the touch point: y 500 with height 100 and
               // offset 0 gives 450.
               translationY =
                       popupInfo.touchPoint.y - mMaxContentHeight * .5f +
                               defaultOffsetY;
          } else {
               Rect rect = popupInfo.getAtViewRect();
               rect.left -= getActivityContentLeft();
               rect.right -= getActivityContentLeft();

               isShowLeft =
                       (rect.left + rect.right) / 2 >
                               XPopupUtils.getAppWidth(getContext()) / 2;

               float getBubbleWindowX = getPopupContentView().getMeasuredWidth();
               if (isRTLMode) {
                    translationX = -(isShownOnLeft() ? XPopupUtils.getAppWidth(getContext()) - rect.left + defaultOffsetX : XPopupUtils.getAppWidth(
                            getContext()
                    ) - rect.right - getBubbleWindowX - defaultOffsetX);
               } else {
                    translationX = isShownOnLeft() ? rect.left - mMaxContentWidth - defaultOffsetX : rect.right + defaultOffsetX;
               }

               // Centres the bubble on the anchor vertically: top 400, anchor height 60 and
               // content 100 give 400 + (60 - 100) / 2 = 380.
               float popupWindowY = rect.top + ((rect.height() - mMaxContentHeight) / 2f);
               translationY = popupWindowY + defaultOffsetY;
          }

          // The arrow always faces the anchor: a bubble on the left gets its arrow on its right
          // edge.
          if (isShownOnLeft()) {
               bubbleContainer.setLook(BubbleLayout.Look.RIGHT);
          } else {
               bubbleContainer.setLook(BubbleLayout.Look.LEFT);
          }
          bubbleContainer.setLookPositionCenter(true);

          bubbleContainer.invalidate();
          getPopupContentView().setTranslationX(translationX);
          getPopupContentView().setTranslationY(translationY);
          initAndStartAnimation();
     }

     public final boolean isShownOnLeft() {
          // An explicit Left forces the left side and an explicit Right forces the right side; any
          // other position follows isShowLeft.
          return (isShowLeft || popupInfo.popupPosition == PopupPosition.Left) &&
                  popupInfo.popupPosition != PopupPosition.Right;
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
