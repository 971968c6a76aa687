/*
 * Clip shape that, on each bounds update, rebuilds the path as a circle centred on the bounds; the
 * radius argument only sets the base blur.
 */
package app.shape

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.max

class CircleClipShape(private val radius: Float = 0f) : ClipShape(radius) {
    
    override fun updateBounds(rectF: RectF) {
        super.updateBounds(rectF)
        
        val boundsF = bounds ?: return
        
        path.reset()
        // The radius is half the longer side, so 100x60 bounds give radius 50 and the circle
        // overhangs the shorter sides.
        path.addCircle(
            (boundsF.left + boundsF.right) / 2,
            (boundsF.top + boundsF.bottom) / 2,
            max(boundsF.height(), boundsF.width()) / 2,
            Path.Direction.CW
        )
    }
}
