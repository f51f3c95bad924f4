/*
 * Dispatches ValueAnimator frame updates from one listener class to many unrelated targets. The
 * kind byte is fixed at construction and picks a branch of onAnimationUpdate. That branch casts
 * target to the type it expects and applies the animated value as alpha, color, inset, clip or a
 * redraw. The secondary constructor sets kind 26 and a MaxHeightAnimator target together. If
 * target does not match its kind's type, the cast throws ClassCastException on the first frame.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.yandex.browser.tabs.search2bro.SearchAppOmniboxView
import com.yandex.suggest.omnibox.SceneProgressListener

class AnimatorDispatcher(@JvmField val kind: Byte) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Read again on every frame, so it can be replaced between frames as long as its type still
     * fits kind.
     */
    @JvmField
    var target: Any? = null

    /**
     * Used for kind 26; the other kinds set kind through the primary constructor and assign target
     * separately.
     */
    constructor(target: MaxHeightAnimator) : this(26) {
        this.target = target
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind.toInt()) {
            0 -> (target as Drawable).setTint(animation.animatedValue as Int)
            1 -> (target as AlphaOverlayHolder).apply {
                val floatValue = animation.animatedValue as Float
                // Maps the 0..1 fraction to 0..255 by truncation, so 0.5 gives 127; the raw
                // fraction is also stored in overlayAlpha.
                overlay.setAlpha((255.0f * floatValue).toInt())
                overlayAlpha = floatValue
            }
            2 -> {
                val layout = target as ClippableRoundedCornerLayout
                val animatedValue = animation.animatedValue as FloatArray
                // Passes the animated FloatArray with the layout's current edges, so bounds that
                // changed between frames are used.
                layout.a(layout.left, layout.top, layout.right, layout.bottom, animatedValue)
            }
            3 -> {
                (target as OmniboxFadeController).apply {
                    val floatValue = animation.animatedValue as Float
                    // Cross-fade: the overlay gets the value and the omnibox its complement, so
                    // 0.25 gives 0.25 and 0.75.
                    overlayView().setAlpha(floatValue)
                    (omniboxViewRef.get() as SearchAppOmniboxView).alpha = 1.0f - floatValue
                }
            }
            4 -> (target as LeftInsetHolder).leftInset = animation.animatedValue as Float
            5 -> (target as RightInsetHolder).rightInset = animation.animatedValue as Float
            6 -> (target as SceneProgressListener).invoke(animation.animatedValue as Float)
            7 -> {
                (target as SuggestDispatcher).apply {
                    // The animated Int is the alpha of a black background, so 128 gives roughly
                    // half-transparent black.
                    val bgColor = Color.argb(animation.animatedValue as Int, 0, 0, 0)
                    (((environmentProvider as SwitchingProvider<*>).get() as Environment4).container as ViewGroup)
                        .setBackgroundColor(bgColor)
                }
            }
            8 -> {
                val view: View = target as FlashOverlayView
                LogUtil.debug("ScreenFlashView", "animateToFullOpacity: value = " + (animation.animatedValue as Float))
                view.alpha = animation.animatedValue as Float
            }
            9 -> (target as FractionDrawable).apply {
                val newValue = animation.animatedValue as Float
                // Equal consecutive values cause no redraw.
                if (fraction != newValue) {
                    fraction = newValue
                    invalidateSelf()
                }
            }
            10 -> (target as FloatAnimationTarget).applyValue(animation.animatedValue as Float)
            11 -> (target as ImageButton).alpha = animation.animatedValue as Float
            12 -> {
                ((target as PanelBridge).target as PanelViewHolder).apply {
                    iconView.setAlpha(animation.animatedValue as Float)
                    // The icon follows the value and the label text the complement, so 0.3 gives
                    // icon 0.3 and label 0.7.
                    labelView.getTextView().setAlpha(1.0f - (animation.animatedValue as Float))
                }
            }
            13 -> (target as StoppableAnimatedDrawable).apply {
                // Without a callback the drawable marks itself stopped and cancels its animator,
                // so updates end; otherwise it only redraws.
                if (callback == null) {
                    stopped = true
                    animator.cancel()
                } else {
                    invalidateSelf()
                }
            }
            // Kinds 14, 16, 17 and 18 cancel the animator once the drawable has no callback, but
            // still invalidate on that frame.
            14 -> (target as LoopingAnimatedDrawable).apply {
                if (callback == null) {
                    animator.cancel()
                }
                invalidateSelf()
            }
            15 -> (target as SelfInvalidatingDrawable).invalidateSelf()
            16 -> (target as RepeatingAnimatedDrawable).apply {
                if (callback == null) {
                    animator.cancel()
                }
                invalidateSelf()
            }
            17 -> (target as ContinuousAnimatedDrawable).apply {
                if (callback == null) {
                    animator.cancel()
                }
                invalidateSelf()
            }
            18 -> (target as CyclingAnimatedDrawable).apply {
                if (callback == null) {
                    animator.cancel()
                }
                invalidateSelf()
            }
            19 -> (target as ViewModelHolder2).apply {
                val intValue = animation.animatedValue as Int
                val drawable = (drawableRef as NativeAdAdapter2).drawable as ClipShapeDrawable
                drawable.setFillColor(intValue)
                drawable.invalidateSelf()
            }
            20 -> (target as GeneralSettings).apply {
                ((drawableRef as NativeAdAdapter2).drawable as ClipShapeDrawable).setAlpha(animation.animatedValue as Int)
                ((drawableRef as NativeAdAdapter2).drawable as ClipShapeDrawable).invalidateSelf()
            }
            21 -> {
                val holder = target as ClientBuilder
                val animatedValue = animation.animatedValue as SizeF
                val drawable = (holder.drawableRef as NativeAdAdapter2).drawable as ClipShapeDrawable
                val bounds = holder.bounds as Rect?
                // Only re-clip when the size actually changed and bounds are known
                if ((holder.lastSize as SizeF?) != animatedValue && bounds != null) {
                    // lastSize is recorded before reclipping, so an identical next frame skips all
                    // of this.
                    holder.lastSize = animatedValue
                    drawable.clipRect = ClientBuilder.scaledRect(animatedValue, bounds)
                    drawable.updateClip()
                    drawable.invalidateSelf()
                }
            }
            22 -> (target as RequestRequestTrackerAlias).contentView().setAlpha(animation.animatedValue as Float)
            23 -> ((target as getLoginViewModel).items as ArrayList<*>).forEach {
                val item = it as GradientSweepItem
                val owner = item.owner
                val matrix = item.matrix
                val origin = item.origin
                matrix.reset()
                val x = origin.x
                // Reads the owner's animator rather than the animation passed in, so value 40 with
                // origin x 10 translates the gradient to x 50 at origin y.
                matrix.setTranslate(((owner.animator as ValueAnimator).animatedValue as Float) + x, origin.y)
                val gradient = item.gradient
                gradient.setLocalMatrix(matrix)
                item.paint.setShader(gradient)
                item.view.invalidate()
            }
            24 -> (target as MatteMaskController).apply {
                setMatteMaskAlpha(animation.animatedValue as Int)
                host.view.postInvalidateOnAnimation()
            }
            25 -> (target as BarScrimView).apply {
                navigationBarColor = animation.animatedValue as Int
                postInvalidateOnAnimation()
            }
            26 -> {
                (target as MaxHeightAnimator).apply {
                    val newMaxHeight = animation.animatedValue as Int
                    // Equal values are ignored, and a new height is only stored, not applied,
                    // while the host view has zero height.
                    if (newMaxHeight != maxHeight) {
                        maxHeight = newMaxHeight
                        if ((host.view as ViewGroup).height > 0) applyMaxHeight()
                    }
                }
            }
            // A null model makes this frame a no-op.
            27 -> {
                ((target as Connection).model as ((ValueAnimator) -> Any?)?)?.invoke(animation)
            }
            // Any kind not listed, including values above 28, falls to the else branch, which
            // expects an Int value.
            28 -> (target as FrameInvalidator).invalidateFrame()
            else -> (target as ContinuationDispatcher).invoke(animation.animatedValue as Int)
        }
    }

}
