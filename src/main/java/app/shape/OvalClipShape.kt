/*
 * Clip shape that, on each bounds update, rebuilds the path as the oval inscribed in the bounds;
 * radius only sets the blur.
 */
package app.shape

import android.graphics.Path
import android.graphics.RectF

class OvalClipShape(private val radius: Float = 0f) : ClipShape(radius) {
    
    override fun updateBounds(rectF: RectF) {
        super.updateBounds(rectF)
    
        val boundsF = bounds ?: return
    
        path.reset()
        path.addOval(boundsF, Path.Direction.CW)
    }
}
