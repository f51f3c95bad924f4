package com.yandex.suggest.omnibox.animations

/**
 * A transition of one omnibox participant's content: restore() puts back the state captured at
 * the start, setProgress(0..1) moves between start and target, finish() jumps to the target.
 */
interface OmniboxContentTransition {
    /** The content this transition leads to. */
    fun targetContent(): Any?

    fun restore()

    fun setProgress(progress: Float)

    /** False when start and target look the same, so nothing needs animating. */
    fun hasChanges(): Boolean

    fun finish()
}
