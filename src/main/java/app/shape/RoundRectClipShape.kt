/*
 * Clip shape that, on each bounds update, rebuilds the path as the bounds rectangle with corners
 * rounded by radiusX and radiusY. The radius argument is passed to the base class as its blur
 * radius.
 */
package app.shape

import android.graphics.Path
import android.graphics.RectF

class RoundRectClipShape(
    private val radiusX: Float = 0f,
    private val radiusY: Float = 0f,
    private val radius: Float = 0f
) : ClipShape(radius) {
    
    override fun updateBounds(rectF: RectF) {
        super.updateBounds(rectF)
        
        val boundsF = bounds ?: return
        
        path.reset()
        path.addRoundRect(boundsF, radiusX, radiusY, Path.Direction.CW)
    }
}
