/*
 * Intercepts every touch and offers it to its CropView children in a sorted, filtered order,
 * stopping at the first that handles it; unhandled events fall through to the gesture detector. It
 * also stores a scale and pushes it to children both when it is set and when a child is added.
 */
package com.yandex.smartcamera.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.ChildComparator
import unnamed.ChildPredicate
import unnamed.ChildSelectors
import unnamed.CropView
import unnamed.GestureDetectorProvider
import unnamed.LazyFactory
import unnamed.OrderedSequence
import unnamed.TouchHelperLayoutParams
import unnamed.ViewChildrenSequence

class SearchTouchHelperLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  /**
   * Last value given to setChildScale, 1 until then; addView hands it to each CropView added
   * later.
   */
  private var scale: Float = 1f
  var touchEnabled: Boolean = true
  private val gestureDetectorLazy = LazyFactory.create(3, GestureDetectorProvider(8, context, this))
  private val gestureDetector: GestureDetector by gestureDetectorLazy

  // Children that get the touch event first, in the order they are asked.
  @Suppress("UNCHECKED_CAST")
  private val orderedChildrenList: Sequence<CropView>
    get() = OrderedSequence(ViewChildrenSequence(this), ChildComparator(27), 0).filter(ChildPredicate(23)).filter(ChildSelectors.touchableChildren) as Sequence<CropView>

  override fun generateDefaultLayoutParams(): LayoutParams = TouchHelperLayoutParams()

  override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
      TouchHelperLayoutParams(context, attrs)

  /**
   * The scale is pushed right after attaching, so a CropView added after setChildScale still
   * starts at the current scale; other views are ignored.
   */
  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    super.addView(child, index, params)
    (child as? CropView)?.onParentScaleChanged(scale)
  }

  fun setChildScale(scale: Float) {
    this.scale = scale
    for (child in ViewChildrenSequence(this).filter(ChildSelectors.scalableChildren)) {
      (child as CropView).onParentScaleChanged(scale)
    }
  }

  /**
   * Claiming every event keeps normal child dispatch from running; onTouchEvent routes events to
   * children by hand instead.
   */
  override fun onInterceptTouchEvent(e: MotionEvent): Boolean = true

  /**
   * The sequence is rebuilt on every event, so it reflects the current children; once a child
   * returns true, later children and the detector never see the event.
   */
  override fun onTouchEvent(e: MotionEvent): Boolean {
    for (child in orderedChildrenList) {
      if (child.handleTouch(e)) {
        return true
      }
    }
    return gestureDetector.onTouchEvent(e)
  }
}
