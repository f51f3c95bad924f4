/*
 * Draws a button style onto a root view, an icon and a label, either at once through applyStyle or
 * gradually through a StyleTransition. The renderer remembers the last text resource, background
 * resource and blend drawable it showed, so a style that leaves a field at -1 inherits the earlier
 * value. A transition takes a snapshot of the views when it is created and works out its end state
 * ahead of time. As progress goes from 0 to 1, the label and icon fade out during the first half
 * and switch to their end content at the midpoint. They fade back in during the second half, while
 * the background crossfades between copies of the old and new drawables stacked in a two-layer
 * LayerDrawable. Before an immediate apply, any animator that is running is cancelled and any
 * transition is finished.
 */
package com.yandex.suggest.omnibox

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.yandex.suggest.omnibox.animations.OmniboxContentTransition
import androidx.core.content.res.ResourcesCompat

class OmniboxActionButtonStyleRenderer {
  lateinit var views: OmniboxActionButtonViews

  /**
   * A non-null value means a transition is animating; cancelTransition clears it.
   */
  var animator: ValueAnimator? = null

  /**
   * While a transition is set, the resolve functions build on its end values instead of on what is
   * on screen.
   */
  var transition: StyleTransition? = null

  /**
   * Either -1 or the last background resource shown; StyleTransition compares it with the end
   * resource to decide whether to blend.
   */
  @DrawableRes
  var backgroundRes: Int = -1

  /**
   * The blend drawable installed as the root background during a transition, and null otherwise.
   */
  var layers: LayerDrawable? = null

  var defaultIcon: Drawable? = null

  @StringRes
  var textRes = 0

  fun applyStyle(previous: OmniboxActionButtonStyle?, style: OmniboxActionButtonStyle) {
    val views = views

    // Finishing first puts the end state of the transition on screen, so the new style starts from
    // there.
    if (transition != null || animator != null) {
      cancelTransition()
      transition?.finish()
      transition = null
    }

    applyTextStyle(style)

    run {
      val res = resolveTextRes(style).also { res ->
        textRes = res
      }

      views.text.apply {
        // Text appears only when showText is true and the resource is positive; a style whose
        // textRes is -1 keeps the resource shown last.
        text = if (style.showText && res > 0) resources.getText(res) else ""
        setVisibility(if (style.showText) View.VISIBLE else View.GONE)
      }
    }

    views.icon.apply {
      setImageDrawable(resolveIcon(previous, style))

      visibility = if (!style.showIcon) View.GONE else View.VISIBLE
    }

    views.root.run {
      val bg = resolveBackground(previous, style)
      // A style's background resource counts only when it is not -1 and differs from the previous
      // style's; for example, previous 7 and new 7 keep the recorded value.
      val res = style.backgroundRes.takeIf { res -> res != -1 && (previous == null || previous.backgroundRes != res) }
        ?: when {
          transition != null -> transition!!.endBackgroundRes
          else -> backgroundRes
        }

      background = bg
      backgroundRes = res
      // Any blend drawable is dropped because the background is now a single drawable.
      layers = null
    }
  }

  fun applyTextStyle(style: OmniboxActionButtonStyle) {
    val views = views
    val textStyle = style.textAppearance

    if (textStyle != null) {
      views.text.apply {
        // A -1 in any text-appearance field leaves that attribute unchanged.
        textStyle.textColorRes.takeIf { res -> res != -1 }?.also { res ->
          setTextColor(ContextCompat.getColor(context, res))
        }

        textStyle.textSizeRes.takeIf { res -> res != -1 }?.also { res ->
          setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(res))
        }

        textStyle.fontRes.takeIf { res -> res != -1 }?.also { res ->
          setTypeface(ResourcesCompat.getFont(context, res))
        }
      }
    }

    views.root.isEnabled = true
  }

  fun cancelTransition() {
    val animator = animator
    if (animator != null) {
      // Listeners are removed before cancel, so the cancel and end callbacks of the animator do
      // not fire.
      animator.removeAllListeners()
      animator.removeAllUpdateListeners()
      animator.cancel()
    }
    this.animator = null

    views.root.apply {
      // reset width to wrap content
      layoutParams = (layoutParams as ViewGroup.LayoutParams).also { lp ->
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
      }
    }
  }

  /**
   * Loads a new drawable only for a background resource that is not -1 and has changed; otherwise
   * it keeps the transition's end background or the current root background, and a resource of 0
   * yields null, which clears the background.
   */
  fun resolveBackground(previous: OmniboxActionButtonStyle?, style: OmniboxActionButtonStyle): Drawable? {
    val views = views

    @DrawableRes
    val backRes = style.backgroundRes.takeIf { res -> res != -1 && (previous == null || previous.backgroundRes != res) }
      ?: return transition.let { transition ->
        if (transition != null) transition.endBackground else views.root.background
      }

    return backRes
      .takeIf { res -> res != 0 }
      ?.let { res ->
        views.root.context.getDrawable(res)
      }
  }

  /**
   * The drawable is never taken from the style: with no previous style the current icon is kept,
   * and otherwise the transition's end icon is used if one exists.
   */
  fun resolveIcon(previous: OmniboxActionButtonStyle?, style: OmniboxActionButtonStyle): Drawable? {
    val views = views
    return if (style == null) {
      defaultIcon
    } else if (previous == null) {
      views.icon.drawable
    } else {
      val transition = transition
      if (transition != null) transition.endIcon else views.icon.drawable
    }
  }

  @StringRes
  private fun resolveTextRes(style: OmniboxActionButtonStyle): Int {
    // Fallback order: the style's value unless it is -1, then the transition's end value, then the
    // value shown last; for example, style -1, no transition and textRes 12 give 12.
    return style.textRes.takeIf { res -> res != -1 } ?: transition?.endTextRes ?: textRes
  }

  /**
   * Properties are initialised in declaration order, so the start snapshot is taken before init
   * changes the text appearance; while this is constructed, renderer.transition still holds any
   * earlier transition, so the end values chain from its targets.
   */
  inner class StyleTransition(previous: OmniboxActionButtonStyle?, next: OmniboxActionButtonStyle) : OmniboxContentTransition {
    val style = next

    val text = views.text.text

    @StringRes
    val textRes = this@OmniboxActionButtonStyleRenderer.textRes

    val textVisible = views.text.visibility == View.VISIBLE

    val icon = views.icon.drawable

    val iconVisible = views.icon.visibility == View.VISIBLE

    val textAlpha = views.text.alpha

    val iconAlpha = views.icon.alpha

    val background = views.root.background

    @DrawableRes
    val backgroundRes = this@OmniboxActionButtonStyleRenderer.backgroundRes

    /**
     * Leaf alphas in depth-first order, which restore puts back.
     */
    val backgroundAlphas = flattenLayers(background)

    /**
     * Non-null only when the current background is the renderer's own blend drawable, as happens
     * when a new transition interrupts an earlier one halfway.
     */
    val backgroundLayers: LayerDrawable? = layers?.takeIf { layers -> layers === background }

    @StringRes
    val endTextRes: Int = resolveTextRes(next)

    val endText = when {
      next.showText && endTextRes > 0 -> views.text.resources.getText(endTextRes)
      else -> ""
    }

    val endIcon: Drawable? = resolveIcon(previous, next)

    val endBackground: Drawable? = resolveBackground(previous, next)

    @DrawableRes
    val endBackgroundRes: Int = next.backgroundRes.takeIf { res -> res != -1 && (previous == null || previous.backgroundRes != res) }
      ?: transition?.endBackgroundRes
      ?: this@OmniboxActionButtonStyleRenderer.backgroundRes

    val endBackgroundAlphas = flattenLayers(endBackground)

    /**
     * Both layers are mutable copies, so changing their alpha cannot alter drawables that other
     * views share; a side that is missing becomes transparent.
     */
    val blendLayers: LayerDrawable? = when {
      backgroundLayers != null || backgroundRes != endBackgroundRes -> {
        LayerDrawable(
          arrayOf<Drawable>(
            background.mutableCopy() ?: ColorDrawable(Color.TRANSPARENT),
            endBackground.mutableCopy() ?: ColorDrawable(Color.TRANSPARENT),
          ),
        )
      }

      else -> null
    }

    /**
     * When this is false, nothing visible would change and setProgress does nothing.
     */
    val changes = run {
      text != endText || textVisible != next.showText || icon != endIcon || iconVisible != next.showIcon ||
        textAlpha != 1f || iconAlpha != 1f || blendLayers != null
    }

    init {
      // Text appearance switches as soon as the transition is created, not at the midpoint.
      applyTextStyle(next)
    }

    /**
     * Records whether the end text and icon have already been swapped in.
     */
    var started = false

    private fun applyEndState() {
      val views = views
      val style = style
      views.text.apply {
        text = endText
        this@OmniboxActionButtonStyleRenderer.textRes = endTextRes
        visibility = if (style.showText) View.VISIBLE else View.GONE
      }
      views.icon.apply {
        setImageDrawable(endIcon)
        visibility = if (style.showIcon) View.VISIBLE else View.GONE
      }
    }

    override fun targetContent(): Any? = style

    override fun restore() {
      val views = views
      views.text.apply {
        text = this@StyleTransition.text
        this@OmniboxActionButtonStyleRenderer.textRes = this@StyleTransition.textRes
        visibility = if (textVisible) View.VISIBLE else View.GONE
      }
      views.icon.apply {
        setImageDrawable(this@StyleTransition.icon)
        visibility = if (iconVisible) View.VISIBLE else View.GONE
      }
      views.text.alpha = textAlpha
      views.icon.alpha = iconAlpha
      views.root.apply {
        background = this@StyleTransition.background
        this@OmniboxActionButtonStyleRenderer.backgroundRes = this@StyleTransition.backgroundRes

        val alphas = backgroundAlphas.iterator()
        this@StyleTransition.background?.also {
          setLayerAlpha(alphas, 1.0f, it)
        }
        this@OmniboxActionButtonStyleRenderer.layers = backgroundLayers
      }

      started = false
    }

    /**
     * Progress 0 restores and progress 1 finishes exactly; with a start alpha of 1, progress 0.25
     * gives alpha 0.5 fading out and progress 0.75 gives 0.5 fading in, while background leaves
     * are scaled by 1 - progress on the old layer and by progress on the new one.
     */
    override fun setProgress(progress: Float) {
      val views = views
      if (!changes) return

      if (progress == 0.0f) {
        restore()
        return
      }
      if (progress == 1.0f) {
        finish()
        return
      }
      if (progress >= 0.5f && !started) {
        applyEndState()
        started = true
      }

      views.apply {
        text.alpha = if (progress < 0.5f) textAlpha * (1.0f - 2f * progress) else (2f * progress) - 1f
        icon.alpha = if (progress < 0.5f) iconAlpha * (1.0f - 2f * progress) else (2f * progress) - 1f

        val toLayers = blendLayers
        if (toLayers != null) {
          // a background without alphas is treated as fully opaque
          val fromLayer = toLayers.getDrawable(0)
          val fromAlphas = backgroundAlphas.takeIf { it.isNotEmpty() } ?: listOf(0xFF)
          if (fromLayer != null) {
            setLayerAlpha(fromAlphas.iterator(), 1.0f - progress, fromLayer)
          }

          val toLayer = toLayers.getDrawable(1)
          val toAlphas = endBackgroundAlphas.takeIf { it.isNotEmpty() } ?: listOf(0xFF)
          if (toLayer != null) {
            setLayerAlpha(toAlphas.iterator(), progress, toLayer)
          }

          root.background = toLayers
          this@OmniboxActionButtonStyleRenderer.layers = toLayers
        }
      }
    }

    override fun hasChanges(): Boolean = changes

    override fun finish() {
      applyEndState()
      val views = views
      views.text.alpha = 1.0f
      views.icon.alpha = 1.0f
      views.root.apply {
        // The end drawable itself, not its blend copy, is installed, and its own leaf alphas are
        // applied again.
        background = endBackground
        val alphas = endBackgroundAlphas.iterator()
        endBackground?.let { background ->
          setLayerAlpha(alphas, 1.0f, background)
        }
        this@OmniboxActionButtonStyleRenderer.backgroundRes = endBackgroundRes
        this@OmniboxActionButtonStyleRenderer.layers = null
      }
    }
  }
}
