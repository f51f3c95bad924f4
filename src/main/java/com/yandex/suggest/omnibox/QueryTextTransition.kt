package com.yandex.suggest.omnibox

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import com.yandex.suggest.omnibox.animations.ViewBounds
import unnamed.ScrollRestoreAction

/**
 * Evolution model:
 *
 * State 1: QueryTextTransition created:
 *  - [blend] is built from the start/end checkpoints
 *  - [overlay] is null
 *
 * State 2: Overlay constructor is called:
 *  - Newly created [Overlay] is attached to ScrollView's parent
 *  - [scrollView]'s alpha is set to zero — to hide it
 *
 * State 3: [Overlay.draw] is called:
 *  - [Blend.startPicture] and [Blend.endPicture] are drawn blended by [Blend.fraction]
 *  - the result is drawn with an alpha of ScrollView and its parents
 *
 * State 4: [Overlay.onViewDetachedFromWindow] is called:
 *  - [Overlay] is detached from ScrollView's parent immediately
 *  - [scrollView]'s alpha is reset to an initial value
 *  - [overlay] is no more
 */
internal class QueryTextTransition(val queryText: EditText,
                                   val scrollView: BoundedScrollView,
                                   blend: QueryTextBlend,
                                   picture: QueryTextPicture,
                                   val targetBounds: ViewBounds) {
    val startBounds = blend.startBounds

    // Initially `currentBounds` is being set to the start value
    var currentBounds = startBounds

    /**
     * Reuse a checkpoint when the new picture matches one. A picture that matches neither gets a
     * fresh blend only when the old blend rests at 0 or 1. Otherwise blend is null and draw
     * returns at once.
     */
    var blend: Blend? = run {
        val startCheckPoint = blend.startPicture
        val endCheckPoint = blend.endPicture
        val fraction = blend.fraction
        val newCheckPoint = when {
            startCheckPoint.matches(picture) -> startCheckPoint
            endCheckPoint.matches(picture) -> endCheckPoint
            else -> picture
        }
        when {
            newCheckPoint === startCheckPoint -> Blend(startCheckPoint, endCheckPoint, fraction, 0f)
            newCheckPoint === endCheckPoint -> Blend(startCheckPoint, endCheckPoint, fraction, 1f)
            // Only the start picture is visible at fraction 0, so it becomes the blend's start and
            // the new picture its end, with fraction restarting at 0.
            fraction == 0f -> Blend(startCheckPoint, newCheckPoint, 0f, 1f)
            // At fraction 1 the end picture is fully shown, so it becomes the start of the new
            // blend.
            fraction == 1f -> Blend(endCheckPoint, newCheckPoint, 0F, 1F)
            else -> null
        }
    }

    var overlay: Overlay? = null

    /**
     * State 2:
     */
    inner class Overlay(val parent: ViewGroup) : Drawable(), View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnPreDrawListener {
        /**
         * Read before init sets the scroll view's alpha to 0, so detach can restore the real
         * value.
         */
        val originalAlpha = scrollView.alpha
        val originalClipChildren = parent.clipChildren
        val originalWillNotDraw = parent.willNotDraw()

        var state: OverlayState = OverlayState.Drawing

        init {
            // The box runs from the origin to the farther right and bottom edges of the start and
            // target bounds, so both fit inside it.
            setBounds(
                    0, 0,
                    Math.max(startBounds.right, targetBounds.right),
                    Math.max(startBounds.bottom, targetBounds.bottom))

            // Allow drawing outside the parent's bounds until the transition is finished.
            parent.clipChildren = false
            parent.setWillNotDraw(false)

            // The real scroll view is hidden while the overlay draws the pictures in its place.
            scrollView.alpha = 0f

            parent.overlay.add(this)
            parent.addOnAttachStateChangeListener(this)
        }

        /**
         * State 2 -> State 4
         */
        fun detach() {
            // Only the Drawing and Finishing states restore the parent and scroll view. Detach sets
            // Finished, so a second call skips the restore.
            if (state != OverlayState.Finished) {
                // Not yet finished: remove the overlay and restore the original state
                parent.overlay.remove(this)
                scrollView.alpha = originalAlpha
                parent.clipChildren = originalClipChildren
                parent.setWillNotDraw(originalWillNotDraw)
            }
            parent.viewTreeObserver.let {
                // Calling remove on a ViewTreeObserver that is no longer alive throws
                // IllegalStateException.
                if (it.isAlive) {
                    it.removeOnGlobalLayoutListener(this)
                    it.removeOnPreDrawListener(this)
                }
            }
            parent.removeOnAttachStateChangeListener(this)

            state = OverlayState.Finished
        }

        /**
         * State 3:
         */
        override fun draw(canvas: Canvas) {
            val blend = blend ?: return
            // Combine the alpha of the query text and its ancestors up to the parent
            var alpha = 1f
            var view: View? = queryText
            // Walk from queryText up to parent. A broken chain or any view that is not VISIBLE
            // makes the result 0.
            while (view !== parent) {
                if (view == null || view.visibility != View.VISIBLE) {
                    alpha = 0f
                    break
                }
                // The overlay forces the scroll view's alpha to 0, so its saved alpha is used
                // while the overlay exists.
                alpha *= if (view === scrollView) overlay?.originalAlpha ?: (view as BoundedScrollView).alpha else view.alpha
                view = view.parent as? View
            }
            // Do not draw anything if the SV is invisible
            if (alpha <= 0) return
            // An offscreen layer is used only when the content is translucent. For example, alpha
            // 0.5 gives a layer alpha of 127.
            val svAlphaIsLayered = alpha < 1f
            val saveCount = if (svAlphaIsLayered)
                canvas.saveLayerAlpha(null, (255f * alpha).toInt())
            else
                canvas.save()
            canvas.clipRect(currentBounds.left, currentBounds.top, currentBounds.right, currentBounds.bottom)
            with (canvas) {
                // The pictures draw in coordinates local to currentBounds, after clipping to them.
                translate(currentBounds.left.toFloat(), currentBounds.top.toFloat())
                // The weights sum to 1. At fraction 0.25, start draws at 0.75 and end at 0.25.
                blend.startPicture.draw(canvas, 1f - blend.fraction, currentBounds)
                blend.endPicture.draw(canvas, blend.fraction, currentBounds)
            }
            canvas.restoreToCount(saveCount)
        }

        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(cf: ColorFilter?) {
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        /**
         * State 4:
         */
        override fun onViewDetachedFromWindow(v: View) {
            // Reset and release the overlay immediately
            overlay?.detach()

            // Once blend is null, later draw calls return immediately.
            overlay = null
            blend = null
        }

        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onGlobalLayout() {
            val state = state
            // Only Finishing reacts. After layout it swaps to a pre-draw listener, so finishing
            // runs before the next frame draws.
            if (state !is OverlayState.Finishing) return

            // Layout is finished, now wait for the pre-draw pass
            parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            parent.viewTreeObserver.addOnPreDrawListener(this)
        }

        override fun onPreDraw(): Boolean {
            when (state) {
                is OverlayState.Finishing -> {
                    val finishCallback = (state as OverlayState.Finishing).onFinished
                    // The callback runs before detach, while the overlay is still attached and the
                    // scroll view still hidden.
                    finishCallback?.invoke()
                }
                else -> Unit
            }
            detach()
            // Returning true lets the pending frame draw.
            return true
        }
    }

    class Blend(val startPicture: QueryTextPicture, val endPicture: QueryTextPicture,
                     val startFraction: Float, val endFraction: Float) {
        /**
         * The fraction starts at startFraction.
         */
        var fraction: Float = startFraction
    }

    sealed interface OverlayState {
        // This overlay is drawing
        data object Drawing : OverlayState

        /*
            Waiting for the next layout and pre-draw pass;
            [onFinished] is invoked right before the overlay is detached.
         */
        class Finishing : OverlayState {
            var onFinished: ScrollRestoreAction? = null
        }

        // The overlay has been detached
        data object Finished : OverlayState
    }
}
