/*
 * Helpers that treat a drawable as a tree of LayerDrawable layers whose leaves carry alpha.
 * flattenLayers lists leaf alphas depth-first, and setLayerAlpha consumes such a list in that same
 * order while scaling each value. mutableCopy combines the two to clone a drawable with the same
 * state and the same alpha on each leaf.
 */
package com.yandex.suggest.omnibox

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/**
 * Takes one value per leaf and throws if the iterator runs out; for example, alphas [255, 128] at
 * 0.5 become 127 and 64.
 */
fun setLayerAlpha(iterator: Iterator<Number>, progress: Float, drawable: Drawable) {
  if (drawable is LayerDrawable) {
    val it: Iterator<Number> = iterator
    val drawable: LayerDrawable = drawable
    for (ix in 0 until drawable.getNumberOfLayers()) {
      setLayerAlpha(it, progress, drawable.getDrawable(ix))
    }
  } else {
    drawable.alpha = (iterator.next().toFloat() * progress).toInt()
  }
}

fun copyDrawableState(from: Drawable, to: Drawable) {
  to.setState(from.state)
  to.setLevel(from.level)
  // Layers are matched by index and copied only when both drawables are layered.
  if (from is LayerDrawable && to is LayerDrawable) {
    for (ix in 0 until from.getNumberOfLayers()) {
      copyDrawableState(from.getDrawable(ix), to.getDrawable(ix))
    }
  }
}

fun Drawable?.mutableCopy(): Drawable? {
  val drawable = this ?: return null
  val alphas = flattenLayers(drawable)
  val to: Drawable = if (drawable is LayerDrawable) {
    drawable.constantState?.newDrawable()?.mutate()
      ?: LayerDrawable(Array(drawable.numberOfLayers) { ix -> drawable.getDrawable(ix).mutableCopy() })
  } else {
    drawable.constantState?.newDrawable()?.mutate() ?: drawable
  }

  copyDrawableState(drawable, to)
  // Puts the source's leaf alphas back onto the copy in the same depth-first order.
  setLayerAlpha(alphas.iterator(), 1.0f, to)
  return to
}

fun flattenLayers(drawable: Drawable?): List<Number> {
  // A missing drawable has no leaves and gives an empty list.
  val drawable = drawable ?: return emptyList()
  if (drawable is LayerDrawable) {
    with(drawable) {
      return (0 until numberOfLayers).flatMap { ix ->
        flattenLayers(getDrawable(ix))
      }
    }
  } else {
    return listOf(drawable.alpha)
  }
}
