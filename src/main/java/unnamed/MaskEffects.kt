package unnamed

import android.graphics.BlendMode
import android.graphics.RenderEffect

/** Mask render effects. */
object MaskEffects {
    /** Keeps the content where the mask is opaque, as far as the mask's alpha goes. */
    @JvmStatic
    fun applyMask(content: RenderEffect, mask: RenderEffect): RenderEffect =
        RenderEffect.createBlendModeEffect(mask, content, BlendMode.SRC_IN)
}
