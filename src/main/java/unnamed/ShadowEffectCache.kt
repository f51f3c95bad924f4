/*
 * Builds a RenderEffect that blurs, optionally tints and then masks with a vertical gradient. The
 * last effect is reused while the three inputs stay the same. The three key fields plus
 * cachedEffect form a single-entry cache that is overwritten on every rebuild. RenderEffect
 * requires API 31 or higher.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RenderEffect
import android.graphics.Shader

class ShadowEffectCache {

    @JvmField
    var cachedEffect: RenderEffect? = null
    @JvmField
    var blurRadius: Float = 0f
    @JvmField
    var gradientHeight: Float = 0f
    @JvmField
    var tintColor: Int? = null

    fun getOrCreate(blurRadius: Float, gradientHeight: Float, tintColor: Int?): RenderEffect {
        val cached = cachedEffect
        // Keys compare with ==, so getOrCreate(8f, 40f, null) twice returns the same instance,
        // while any changed input rebuilds it.
        if (
            cached != null &&
            this.blurRadius == blurRadius &&
            this.gradientHeight == gradientHeight &&
            this.tintColor == tintColor
        ) {
            return cached
        }

        this.blurRadius = blurRadius
        this.gradientHeight = gradientHeight
        this.tintColor = tintColor

        val blurEffect = BlurEffects.create(blurRadius, blurRadius)

        // With a tint, the chain applies the SRC_ATOP color filter first and then blurs the
        // result. A null tint leaves only the blur.
        val contentEffect = tintColor?.let { color ->
            ColorFilterSupport.prepare()
            RenderEffect.createColorFilterEffect(
                BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            )
        }?.let { colorEffect ->
            RenderEffect.createChainEffect(blurEffect, colorEffect)
        } ?: blurEffect

        // The gradient runs from transparent at y=0 to white at gradientHeight and is clamped
        // beyond that.
        val gradientMask = RenderEffect.createShaderEffect(
            LinearGradient(
                0f, 0f, 0f, gradientHeight,
                Color.TRANSPARENT,
                Color.WHITE,
                Shader.TileMode.CLAMP,
            )
        )

        return MaskEffects
            .applyMask(contentEffect, gradientMask)
            .also { cachedEffect = it }
    }
}
