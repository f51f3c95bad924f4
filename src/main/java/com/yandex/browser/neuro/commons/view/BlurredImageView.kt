/*
 * Shows an image that can be blurred, using one of two methods depending on the API level. On
 * Android 12 and newer, a RenderEffect blur is applied to the view itself and the drawable is left
 * alone. On older versions, the current drawable is remembered as the source, rasterised at the
 * view size, blurred with a RenderScript intrinsic and cached. refreshImage runs before every draw
 * and swaps between the blurred copy and the source. Setting a new image through any of the three
 * setters drops both caches, so the next draw rebuilds them.
 */
package com.yandex.browser.neuro.commons.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmapOrNull
import unnamed.BlurEnabledDelegate
import unnamed.BlurredImageAttrs
import unnamed.RenderScriptCreator

internal class BlurredImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Read once from attributes, 0 when unset; below Android 12 a radius of 0 turns blurring off.
     */
    private val blurRadius: Float

    /**
     * RenderScript, the blur script and the render effect are each created on first use, so the
     * Android 12+ path never builds a RenderScript context and older devices never build a
     * RenderEffect.
     */
    private val renderScriptLazy = lazy(
        RenderScriptCreator(context = context)
    )
    private val rs: RenderScript
        get() = renderScriptLazy.value

    private val blurScriptLazy = lazy { createBlurScript() }
    private val blur: ScriptIntrinsicBlur
        get() = blurScriptLazy.value

    private val blurEffectLazy = lazy { createBlurEffect() }
    private val blurEffect: RenderEffect
        get() = blurEffectLazy.value

    private var sourceDrawable: Drawable? = null
    private var blurredBitmapDrawable: BitmapDrawable? = null
    private val blurredDrawable: Drawable?
        get() = blurredBitmapDrawable?.takeIf {
            // The cached blur is reused only while its bitmap matches the current view size; a
            // resize rebuilds it from the source.
            it.bitmap.width == width && it.bitmap.height == height
        } ?: run {
            if (sourceDrawable == null) {
                // The source is captured only once per image, because after the first refresh the
                // view's drawable is the blurred copy itself.
                sourceDrawable = drawable
            }
            // With a zero dimension nothing can be rasterised, so the getter yields null and tries
            // again on the next call.
            if (width != 0 && height != 0) {
                sourceDrawable?.let { drawable ->
                    val currentBitmap = drawable.toBitmapOrNull(width, height)
                        ?: return@let null
                    val blurredBitmap = Bitmap.createBitmap(
                        currentBitmap.width, currentBitmap.height, currentBitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                    val allocationIn = Allocation.createFromBitmap(rs, currentBitmap)
                    val allocationOut = Allocation.createTyped(rs, allocationIn.type)
                    blur.setInput(allocationIn)
                    blur.forEach(allocationOut)
                    // The blur result goes to a separate bitmap, so the rasterised source stays
                    // intact, and both allocations are released at once.
                    allocationOut.copyTo(blurredBitmap)
                    allocationIn.destroy()
                    allocationOut.destroy()
                    BitmapDrawable(resources, blurredBitmap)
                }
            } else null
        }.also {
            // Stored so that later draws at the same size skip the RenderScript pass.
            blurredBitmapDrawable = it
        }

    var isBlurEnabled: Boolean by BlurEnabledDelegate(this)

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, BlurredImageAttrs, defStyleAttr, defStyleAttr)
        blurRadius = attributes.getFloat(R.styleable.BlurredImageView_blurRadius, 0f)
        attributes.recycle()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            refreshImage()
        }
    }

    /**
     * Applies or removes the blur: as a render effect on Android 12 and newer,
     * otherwise by showing a blurred copy of the source drawable.
     */
    fun refreshImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setRenderEffect(
                if (isBlurEnabled)
                    blurEffect
                else
                    null
            )
        } else {
            // Calls super so that the override below does not clear the source and cache this call
            // relies on. With blur off, the remembered source is restored, falling back to the
            // current drawable if no source was captured.
            super.setImageDrawable(
                if (isBlurEnabled && blurRadius > 0f)
                    blurredDrawable
                else
                    sourceDrawable ?: drawable
            )
        }
    }

    /**
     * Below Android 12 the shown drawable is brought up to date before every draw.
     */
    override fun onDraw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            refreshImage()
        }
        super.onDraw(canvas)
    }

    /** Drops the cached source and blurred drawables so they are rebuilt for the new image. */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // On Android 12+ the blur lives on the view as a render effect, so there is no cached
        // drawable to drop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            sourceDrawable = null
            blurredBitmapDrawable = null
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            sourceDrawable = null
            blurredBitmapDrawable = null
        }
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            sourceDrawable = null
            blurredBitmapDrawable = null
        }
    }

    companion object {

        private fun BlurredImageView.createBlurScript(): ScriptIntrinsicBlur =
            ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).also { esab ->
                    blurRadius.apply {
                        // ScriptIntrinsicBlur accepts radii only up to 25, so a radius of 40
                        // becomes 25 here while the render effect path still uses 40.
                        esab.setRadius(
                            if (this > 25f)
                                25f
                            else
                                this
                        )
                    }
                }

        @RequiresApi(Build.VERSION_CODES.S)
        private fun BlurredImageView.createBlurEffect(): RenderEffect =
            RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP)
    }
}
