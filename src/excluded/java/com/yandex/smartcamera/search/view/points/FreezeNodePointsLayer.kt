/*
 * A node-points layer that acts as a CropView: it inverts the parent's scale onto itself and its
 * nodes, answers hits and taps through findNodeAt, and gives the selected node a distinct state.
 */
package com.yandex.smartcamera.search.view.points

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import unnamed.CropView
import unnamed.NodePointsLayer

class FreezeNodePointsLayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NodePointsLayer(context, attrs), CropView {

  override fun onParentScaleChanged(scale: Float) {
    (1f / scale).let {
      this.scale = it
      this.nodes.forEach { node ->
        node.scaleFactor = it
      }
    }
    invalidate()
  }

  override fun isNodeHit(e: MotionEvent): Boolean {
    return findNodeAt(e) != null
  }

  override fun onTap(e: MotionEvent): Boolean {
    val node = findNodeAt(e) ?: return false
    nodeClickListener?.invoke(node.item)
    return true
  }

  override fun updateNodeStates() {
    nodes.forEach { node ->
      node.setState(
          if (node.item == selectedObject) {
            3
          } else {
            1
          },
          false
      )
    }
    invalidate()
  }
}
