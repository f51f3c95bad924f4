package unnamed

import android.graphics.RenderEffect
import android.graphics.Shader

/** Blur render effects. */
object BlurEffects {
    /** Blurs by the two radii; the edges clamp. */
    @JvmStatic
    fun create(radiusX: Float, radiusY: Float): RenderEffect =
        RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP)
}
