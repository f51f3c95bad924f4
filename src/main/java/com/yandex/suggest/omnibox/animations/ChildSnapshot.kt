/*
 * Stores a child's bounds and visibility as a value, so two snapshots are equal, and hash alike,
 * only when both fields match.
 */
package com.yandex.suggest.omnibox.animations

class ChildSnapshot {
    /**
     * Must be assigned before equals, hashCode or toString run, because reading an unset lateinit
     * property throws.
     */
    lateinit var bounds: ViewBounds
    var visible = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildSnapshot) return false

        if (bounds != other.bounds) return false
        if (visible != other.visible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChildSnapshot(bounds=$bounds, isVisible=$visible)"
    }
}
