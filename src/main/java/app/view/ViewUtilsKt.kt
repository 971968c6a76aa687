/*
 * Places a guide's highlight over its target view and converts sp and dp to pixels.
 * alignShadowToView takes the view's screen rectangle from getViewBounds and shifts it into the
 * root's padded content space. It then passes that rectangle to the guide, widens the guide's
 * shadow rect by the guide's offsets and gives the result to the clip shape, which rebuilds its
 * path.
 */
package app.view

import android.content.res.Resources
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.hyy.highlightpro.parameter.Guide

fun alignShadowToView(guide: Guide, rootView: ViewGroup) {
    
    val view = guide.view ?: return
    
    val rectF = getViewBounds(view)
    val location = IntArray(2)
    //以overlayView为标准,算出item相对overlayView的偏移量
    rootView.getLocationOnScreen(location)
    // For example, a view at screen position (300,500) sized 100x40, with the root at (0,200) and
    // padding of 16 left and 8 top, gives a rect from (284,292) to (384,332).
    rectF.left -= location[0]
    val left = rectF.left
    rectF.right -= location[0]
    rectF.top -= location[1]
    rectF.bottom -= location[1]
    // 再减去rootView的内边距
    rectF.left = left - rootView.paddingLeft
    rectF.right -= rootView.paddingLeft
    rectF.top -= rootView.paddingTop
    rectF.bottom -= rootView.paddingTop
    
    guide.setRect(rectF)
    
    val shadowRect = guide.shadowRect
    // Each side moves outward by the offsets, so an offsetX of 10 makes the rect 20 wider.
    shadowRect.left -= guide.offsetX
    shadowRect.top -= guide.offsetY
    shadowRect.right += guide.offsetX
    shadowRect.bottom += guide.offsetY
    
    val clipShape = guide.clipShape
    clipShape?.updateBounds(shadowRect)
}

fun getViewBounds(view: View?): RectF {
    // Null gives an empty rect at the origin; a view that has not been laid out gives a zero-sized
    // rect at its screen position.
    if (view == null) return RectF()

    val location = intArrayOf(0, 0)
    view.getLocationOnScreen(location)

    return RectF().apply {
        left = location[0].toFloat()
        top = location[1].toFloat()
        right = location[0].toFloat() + view.width
        bottom = location[1].toFloat() + view.height
    }
}

fun spToPx(sp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
}

fun spToPxInt(sp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics).toInt()
}

fun dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}

/**
 * The Int variants truncate, so 3dp at density 2.625 (7.875 px) becomes 7.
 */
fun dpToPxInt(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
}

fun isViewAttached(view: View): Boolean = view.isAttachedToWindow
