/*
 * Suspend lambda that takes a flow collector and an item, turns the item into a map through
 * HashUtils.createMap and emits that map to the collector. Each invoke builds a fresh instance
 * holding the collector and item, then runs invokeSuspend. The resumed flag makes a later
 * resumption only check the result and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendCollectLambda(
    val kind: Byte,
    completion: Continuation<Any?>,
    val source: ScreenConfigSource,
) : SuspendLambda(3, completion), TriFunction<FlowCollector2, Any?, Continuation<Any?>, Any?> {
    var resumed = false
    var collector: FlowCollector2? = null
    var item: Any? = null

    override fun invoke(collector: FlowCollector2, value: Any?, completion: Continuation<Any?>): Any? {
        val lambda = SuspendCollectLambda(kind, completion, source)
        lambda.collector = collector
        lambda.item = value
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            ResultUtils.throwOnFailure(result)
            return Unit
        }

        ResultUtils.throwOnFailure(result)

        val emitter = collector
        val input = item as OnboardingItemHolder?
        val source = this.source
        // Both branches build the map from input alone. The source calls made before it run, but
        // their results are not used.
        val updates = when (kind.toInt()) {
            0 -> {
                source.settings()
                val transformed = input
                HashUtils.createMap(transformed)
            }
            else -> {
                val holder = source.lazyConfig.getValue() as ConfigHolder
                holder.state
                val transformed = input
                HashUtils.createMap(transformed)
            }
        }

        // The fields are cleared before emitting, so a suspended lambda no longer holds the
        // collector or the item.
        collector = null
        item = null
        resumed = true
        if (SuspendUtils.emit(updates, emitter, this) == CoroutineSignal.COROUTINE_SUSPENDED) {
            return CoroutineSignal.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
