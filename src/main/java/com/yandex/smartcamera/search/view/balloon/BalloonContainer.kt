/*
 * Holds one child and plays an entrance animation each time it is attached to a window. The child
 * starts transparent and offset by a dimension resource, then fades in and slides back into place.
 * animationDirection chooses the offset side and must be set before attachment. Clipping is turned
 * off here and on the parent so the offset child stays visible.
 */
package com.yandex.smartcamera.search.view.balloon

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import unnamed.BalloonDirection

class BalloonContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private var child: View? = null
  var animationDirection: BalloonDirection = BalloonDirection.UP

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
    // A second add throws even if the first child was removed, since child is never cleared.
    if (this.child != null) {
      throw IllegalStateException("BalloonContainer must have only one child")
    }
    this.child = child
    super.addView(child, index, params)
  }

  override fun onAttachedToWindow() {
    (parent as ViewGroup).clipChildren = false
    // Layout previews stop here, before the resource lookups and the animation.
    if (isInEditMode) return

    val shift = child!!.resources.getDimension(2131169679)
    var translationX = 0f
    var translationY = shift

    // The offset sits opposite the direction of travel: for DOWN the child starts shift pixels
    // above its place and moves down to 0.
    when (animationDirection) {
      BalloonDirection.UP ->
        // translationY = shift.
        Unit
      BalloonDirection.DOWN -> translationY = -shift
      BalloonDirection.LEFT -> {
        translationX = -shift
        translationY = 0f
      }
      BalloonDirection.RIGHT -> {
        translationX = shift
        translationY = 0f
      }
    }

    val child = this.child
    if (child != null) {
      child.alpha = 0f
      val animator: ViewPropertyAnimator = child.animate().alpha(1f)
          .setInterpolator(PathInterpolator(0f, 0f, 0.58f, 1f))
          .setDuration(child.resources.getInteger(2131493075).toLong())
      child.translationX = translationX
      animator.translationX(0f)
      child.translationY = translationY
      animator.translationY(0f)
    }
    super.onAttachedToWindow()
  }

  init {
    clipChildren = false
    clipToPadding = false
    clipToOutline = false
  }
}
