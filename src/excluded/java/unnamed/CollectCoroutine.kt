/*
 * Runs one of two suspend bodies chosen by mode in SuspendLambda style. invoke makes a fresh
 * instance through create and drives invokeSuspend once; if that suspends, the resume re-enters
 * invokeSuspend, where resumed skips to returning Unit. Mode 0 forwards flow and the captured
 * value to owner.e. Mode 1 treats the lambda argument as a CoroutineScope and collects owner.d_2
 * into a d29 collector built from a new so50(0), the scope, owner and flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED


class CollectCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set before the suspending call, so a resume after COROUTINE_SUSPENDED returns Unit instead
     * of starting the call again.
     */
    var resumed: Boolean = false
    /**
     * Either 0 or 1, fixed by whichever constructor ran; create and invokeSuspend both branch on
     * it.
     */
    val mode: Byte
    val owner: e29
    val flow: q2m
    var value: Any? = null

    constructor(owner: e29, flow: q2m, completion: Continuation<Any?>?) : super(2, completion) {
        this.mode = 1
        this.owner = owner
        this.flow = flow
    }

    constructor(owner: e29, flow: q2m, value: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.mode = 0
        this.owner = owner
        this.flow = flow
        this.value = value
    }

    /**
     * Mode 0 copies the captured value. Mode 1 stores the value passed in, which invokeSuspend
     * later casts to CoroutineScope as the scope.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return if (mode.toInt() == 0) {
            val collectCoroutine = CollectCoroutine(owner, flow, this.value, completion)
            collectCoroutine // Возвращаем сконфигурированный объект
        } else {
            val collectCoroutine = CollectCoroutine(owner, flow, completion)
            collectCoroutine.value = value // Устанавливаем значение для mode == 1
            collectCoroutine // Возвращаем сконфигурированный объект
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invokeSuspend runs on the copy returned by create, never on this instance.
        return (create(p1, p2 as Continuation<Any?>) as CollectCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (mode.toInt() == 0) {
            p9s.J(result)
            if (!resumed) {
                val fn = owner.e
                resumed = true
                if (fn.invoke(flow, value, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        } else {
            p9s.J(result)
            if (!resumed) {
                // The cast throws if the argument passed to invoke is not a CoroutineScope.
                val scope = value as CoroutineScope
                val ref = so50(0)
                val source = owner.d_2
                val collector = d29()
                collector.a = ref
                collector.b = scope
                collector.c = owner
                collector.d = flow
                vsw.a()
                resumed = true
                if (source.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }
    }
}
