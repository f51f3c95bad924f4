/*
 * Records a view's bounds relative to an ancestor plus its four margins as one value.
 * DescendantPositionTransition keeps one of these per view at the start and one at the end, and
 * moves the margins between the two.
 */
package com.yandex.suggest.omnibox.animations

import unnamed.HashUtils

/**
 * A snapshot of descendant view position metrics
 */
class DescendantPositionSnapshot {
    /**
     * Must be set before equals, hashCode or toString is called, because reading an unset lateinit
     * property throws.
     */
    lateinit var bounds: ViewBounds
    var marginStart = 0
    var marginTop = 0
    var marginEnd = 0
    var marginBottom = 0

    override fun toString(): String {
        return "DescendantPositionSnapshot(bounds=$bounds, marginStart=$marginStart, marginTop=$marginTop, marginEnd=$marginEnd, marginBottom=$marginBottom)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescendantPositionSnapshot) return false

        if (bounds != other.bounds) return false
        if (marginStart != other.marginStart) return false
        if (marginTop != other.marginTop) return false
        if (marginEnd != other.marginEnd) return false
        if (marginBottom != other.marginBottom) return false

        return true
    }

    /**
     * Equal snapshots hash alike because every field that equals compares is also fed into the
     * hash.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode() * 31
        result = HashUtils.combine(marginStart, result, 31)
        result = HashUtils.combine(marginTop, result, 31)
        result = HashUtils.combine(marginEnd, result, 31)
        result = marginBottom.hashCode() + result
        return result
    }
}
