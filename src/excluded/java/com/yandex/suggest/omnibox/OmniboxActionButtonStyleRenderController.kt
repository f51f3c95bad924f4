/*
 * Connects one inflated action-button view to a stream of button styles and, optionally, to an
 * animating omnibox layout. bindView wraps the view's icon and label in a renderer, creates a
 * Binding that holds the current style, renders it at once and then subscribes styleObserver;
 * unbindView undoes all of this, but only for the view that is currently bound. Once the layout is
 * set, it drives the Binding through its participant methods: it reads content, captures a
 * transition, sets its progress, and finishes it. An attach-state listener registers the view with
 * the layout or unregisters it as the view enters or leaves a window. styleController and activity
 * must be assigned before bindView runs.
 */
package com.yandex.suggest.omnibox

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.suggest.omnibox.animations.OmniboxContentParticipant
import com.yandex.suggest.omnibox.animations.OmniboxContentTransition
import java.lang.ref.WeakReference
import unnamed.Checkpoint
import unnamed.Failures

class OmniboxActionButtonStyleRenderController {
  /**
   * Read first in bindView, so it throws if it has not been assigned yet.
   */
  lateinit var styleController: BaseOmniboxActionButtonStyleController

  lateinit var activity: YandexBrowserMainActivity

  /**
   * Subscribed at the end of bindView and removed in unbindView.
   */
  var styleObserver: ActionButtonStyleObserver? = null

  /**
   * At most one view is bound at a time; bindView replaces it and unbindView clears it.
   */
  private var binding: Binding? = null

  fun bindView(view: View) {
    val styleController = styleController
    val existingBinding = binding
    // Rebinding tears down the previous view first, so its observer, layout registration and
    // accessibility delegate do not linger.
    if (existingBinding != null) {
      unbindView(existingBinding.view)
    }

    val views = OmniboxActionButtonViews().also { views ->
      views.root = view as ViewGroup
      views.icon = view.findViewById<ImageView>(R.id.yabro_omnibox_action_icon)
      views.text = view.findViewById(R.id.yabro_omnibox_action_text)
    }
    Checkpoint.mark()

    val renderer = OmniboxActionButtonStyleRenderer().also { renderer ->
      renderer.views = views
      // -1 means that no background resource has been recorded yet.
      renderer.backgroundRes = -1
      Checkpoint.mark()
      // Kept so the original icon stays available after the ImageView is given other drawables.
      renderer.defaultIcon = views.icon.drawable

      view.accessibilityDelegate = ViewsBoundAccessibilityDelegate(renderer)
    }

    val binding = Binding(this, view, renderer = renderer).also { binding ->
      binding.attached = true
      val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
          val layout = binding.layoutRef?.get()
          // The view is registered again only while a live layout is set, the binding has not been
          // unbound, and the layout can animate.
          if (layout != null && binding.attached && layout.canAnimate()) {
            layout.register(view, participant = binding)
          }
        }

        override fun onViewDetachedFromWindow(view: View) {
          val layout = binding.getLayout() ?: return
          // While the layout is preparing, the view stays registered; otherwise any pending
          // transition is jumped to its end before the view is unregistered.
          if (!layout.isPreparing) {
            binding.finishTransition()
            layout.unregister(view, participant = binding)
          }
        }
      }
      Checkpoint.mark()
      binding.attachListener = attachListener
      Checkpoint.mark()
      // The style may be null, and then applyContent draws nothing until a later style is set.
      binding.style = styleController.styles().currentValue() as OmniboxActionButtonStyle?
      binding.applyContent()
    }

    this.binding = binding

    styleController.styles().observe(activity, styleObserver)
  }

  fun cancelAnimation() {
    val binding = binding
    if (binding != null) {
      // A transition that the layout is already running keeps its animator.
      if (binding.getLayout()?.isRunning == true) {
        return
      }

      binding.renderer.animator?.cancel()
    }
  }

  fun attachToLayout(view: View, layout: FlexibleOmniboxLayout) {
    // This is ignored unless view is the view that is currently bound.
    binding?.let { binding ->
      if (binding.view === view) {
        binding
      } else {
        null
      }
    }?.setLayout(layout)
  }

  /**
   * Does nothing for null or for any view other than the bound one; otherwise it stops observing
   * and detaches from the layout, then releases the renderer's transition and drawables.
   */
  fun unbindView(view: View?) {
    binding?.let { binding ->
      if (binding.view === view) {
        binding
      } else {
        null
      }
    }?.let { binding ->
      styleController.styles().removeObserver(styleObserver)

      binding.setLayout(null)
      // From here on, applyContent and the callbacks of any captured transition become no-ops.
      binding.attached = false
      val renderer = binding.renderer
      renderer.cancelTransition()
      renderer.transition = null
      renderer.views.apply {
        root.accessibilityDelegate = null
      }
      renderer.defaultIcon = null
      renderer.layers = null
      this.binding = null
    }
  }

  /**
   * Participant that the layout uses to move the button between styles, tracking both the style it
   * was asked to show and the style that is actually on screen.
   */
  inner class Binding(private val owner: OmniboxActionButtonStyleRenderController, val view: View, val renderer: OmniboxActionButtonStyleRenderer) : OmniboxContentParticipant {
    var style: OmniboxActionButtonStyle? = null

    /**
     * The style currently drawn; it is compared with style to skip repeated applies and serves as
     * the start of a transition.
     */
    private var appliedStyle: OmniboxActionButtonStyle? = null

    lateinit var attachListener: View.OnAttachStateChangeListener

    var attached = false

    /**
     * Held weakly, so the binding does not keep the layout alive.
     */
    var layoutRef: WeakReference<FlexibleOmniboxLayout>? = null

    /**
     * Returns the layout only while that layout still has this view registered with this
     * participant.
     */
    fun getLayout(): FlexibleOmniboxLayout? {
      return layoutRef?.get()?.let { layout ->
        if (layout.isRegistered(view, participant = this)) {
          layout
        } else {
          null
        }
      }
    }

    fun setLayout(layout: FlexibleOmniboxLayout?) {
      val listener = attachListener
      val view = view

      // The same layout is already set and still registered, so there is nothing to do.
      if (layoutRef?.get() === layout && getLayout() === layout) {
        return
      }

      getLayout()?.unregister(view, participant = this)

      // The listener is removed unconditionally, so adding it again below never leaves two copies.
      view.removeOnAttachStateChangeListener(listener)

      layoutRef = layout?.let { WeakReference(it) }

      if (layout != null) {
        view.addOnAttachStateChangeListener(listener)
        layout.register(view, participant = this)
      }
    }

    override fun content(): Any? {
      return style
    }

    override fun applyContent() {
      val style = style
      // Nothing happens when there is no style, after unbind, or when this style is already drawn.
      if (style == null || !attached || style == appliedStyle) {
        return
      }

      renderer.applyStyle(appliedStyle, style)
      appliedStyle = style
    }

    /**
     * Takes a snapshot of the current views as the start state, works out the end state from
     * style, and marks style as applied at once so that applyContent will not redraw it underneath
     * the animation.
     */
    override fun captureTransition(): OmniboxContentTransition? {
      val renderer = renderer

      val before = appliedStyle
      val after = style
      if (after != null) {
        renderer.cancelTransition()
        val transition = renderer.StyleTransition(before, after)
        renderer.transition = transition

        appliedStyle = this.style

        return object : OmniboxContentTransition {
          override fun targetContent(): Any? {
            return transition.style
          }

          override fun restore() {
            // Calls that arrive after unbind are dropped, so late animation frames never touch
            // views that have been released.
            if (!attached) return
            transition.restore()
          }

          override fun setProgress(progress: Float) {
            if (!attached) return
            transition.setProgress(progress)
          }

          override fun hasChanges(): Boolean {
            return transition.changes
          }

          override fun finish() {
            if (!attached) return
            transition.finish()
          }
        }
      }
      // Reached only when style is null; after reporting, no transition is returned.
      Failures.fail("Required value was null.")
      return null
    }

    override fun finishTransition() {
      val renderer = renderer

      if (!attached) return

      // An in-flight transition jumps to its end state before any newer style is applied over it.
      if (renderer.transition != null || renderer.animator != null) {
        renderer.cancelTransition()
        renderer.transition?.finish()
        renderer.transition = null
      }

      val style = style
      if (style != null && style != appliedStyle) {
        renderer.applyStyle(appliedStyle, style)
        appliedStyle = style
      }
    }

    override fun disconnect() {
      // The binding stays connected while the layout can still animate; otherwise it drops the
      // listener and the layout reference.
      if (layoutRef?.get()?.canAnimate() == true) return

      view.removeOnAttachStateChangeListener(attachListener)

      layoutRef = null
    }
  }
}
