/*
 * Runs one of two coroutine bodies, chosen by kind, that animate owner.progress. Kind 0 animates
 * to 1 or 0 depending on whether the owner is expanded. Kind 1 animates to the current scroll
 * fraction, unless an animation is already running. create and invoke build a fresh instance of
 * the same kind and start it, and the resumed flag serves as the one-step state machine label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProgressUpdateLambda(val owner: SheetProgressState, completion: Continuation<Any?>?, val kind: Byte) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The first argument is ignored; the copy keeps only owner and kind.
     */
    override fun create(x: Any?, completion: Continuation<Any?>) = when (kind.toInt()) {
        0 -> {
            ProgressUpdateLambda(owner, completion, 0)
        }
        else -> {
            ProgressUpdateLambda(owner, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?) = when (kind.toInt()) {
        0 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ProgressUpdateLambda).invokeSuspend(Unit)
        else -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ProgressUpdateLambda).invokeSuspend(Unit)
    }

    var resumed = false

    override fun invokeSuspend(param: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                if (resumed) {
                    p9s.J(param)
                } else {
                    p9s.J(param)
                    val p = owner
                    // The value passed to animateTo is 1 when expanded and 0 otherwise.
                    val initialAlpha = if (p.isExpanded) 1.0f else 0.0f
                    val dst = owner.progress
                    // Set before animateTo, so when the suspended call resumes, invokeSuspend
                    // takes the resumed branch and returns Unit instead of starting a second
                    // animation.
                    resumed = true
                    if ((dst.animatable.animateTo(this, initialAlpha)) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                if (resumed) {
                    p9s.J(param)
                } else {
                    p9s.J(param)
                    // Only start when the progress is not already animating
                    if (!owner.progress.animatable.isRunning()) {
                        val dst = owner.progress
                        // Ratio of the scroll offset to its maximum, e.g. an offset of 150 out of
                        // 300 gives 0.5.
                        val initialAlpha = owner.scrollState.currentOffset() / owner.maxOffset()
                        resumed = true
                        if ((dst.animatable.animateTo(this, initialAlpha)) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
