/*
 * Base clip shape: subclasses rebuild the shared path in updateBounds, and draw fills that path
 * with the paint. Nothing is drawn until updateBounds has set non-empty bounds.
 */
package app.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

open class ClipShape(val blurRadius: Float = 0f) {
    
    var bounds: RectF? = null
    /**
     * Created on first access and reused, so subclasses must reset it before adding a new outline.
     */
    val path: Path by lazy { Path() }
    
    private lateinit var paint: Paint
    
    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isDither = true
        paint.color = Color.WHITE
        if (blurRadius > 0) {
            // SOLID blur keeps the shape filled and adds a soft edge outside it; a radius of zero
            // or less leaves edges sharp.
            paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)
        }
    }
    
    open fun updateBounds(rectF: RectF) {
        this.bounds = rectF
    }
    
    fun setPaint(paint: Paint) {
        this.paint = paint
    }
    
    fun draw(canvas: Canvas) {
        // Null or zero-area bounds skip drawing, so a shape is never painted before its bounds are
        // set.
        if (bounds != null && !bounds!!.isEmpty) {
            canvas.drawPath(path, paint)
        }
    }
    
}
