/*
 * MappedFlow turns one upstream source into a derived view and picks the mapping by kind in all
 * three members. Kinds 0 to 9 cast source to a ghc0 of a kind-specific type. Any other kind reads
 * a FlowHolder's _values and negates them. The list in a() and the single value use the same
 * mappings, so a change to one must be made in the other. collect hands the mapping to a Collector
 * instead.
 */
package unnamed

/**
 * Read-only flow derived from [source]; [kind] selects which mapping is applied
 * to the upstream values.
 */
class MappedFlow(val kind: Byte) : ehc0<Any?> {
    /**
     * Must be set before any member runs, because each cast fails otherwise; for example kind 7
     * needs a ghc0 of Boolean and kind 10 needs a FlowHolder.
     */
    var source: Any? = null

    override fun a(): List<Any?> {
        return when (kind.toInt()) {
            0 -> (source as ghc0<*>).a().map { it == null }
            // For each config, the entry values are gathered and merged by ListUtils.combine.
            1 -> (source as ghc0<FeatureConfig>).a().map { config ->
                val list1 = config.map { it.value }
                ListUtils.combine(list1)
            }
            2 -> (source as ghc0<List<*>>).a().map { it.firstOrNull() as ListEntry? }
            3 -> (source as ghc0<List<*>>).a().map { it.firstOrNull() as Source3? }
            4 -> (source as ghc0<OptionsBase>).a().map { it.isHidden }
            5 -> (source as ghc0<List<*>>).a().map { b0(it) as String? }
            6 -> (source as ghc0<ValueState>).a().map { it.content }
            7 -> (source as ghc0<Boolean>).a().map { 
                // true maps to LoadingState2 wrapping EmptyValue, and false maps to IdleState.
                if (it) LoadingState2(EmptyValue) else IdleState
            }
            8 -> (source as ghc0<OptionsBase>).a().map { 
                it is SwitchOptions && !it.isChecked 
            }
            9 -> (source as ghc0<List<*>>).a().map { b0(it) as String? }
            else -> (source as FlowHolder)._values.a().map { !it }
        }
    }

    override suspend fun collect(collector: q2m<Any?>): Nothing {
        val last = ValueSlot()
        val it = ActionState(0)
        // Collector kinds are numbered differently from this flow's kinds.
        val collectorKind: Byte = when (kind.toInt()) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            // Numbers shift from here on: flow kind 4 becomes collector kind 5, and collector kind
            // 4 serves the FlowHolder branch.
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 9
            9 -> 10
            else -> 4
        }
        // state, last and downstream are assigned before collection starts, so the Collector has
        // them when the first value arrives.
        val coll = Collector(collectorKind)
        coll.state = it
        coll.last = last
        coll.downstream = collector
        
        Logger8.trace()
        
        // Both branches must also be typed Nothing to match the declared return type.
        if (kind.toInt() in 0..9) {
            (source as ghc0<Any?>).collect(coll)
        } else {
            (source as FlowHolder)._values.collect(coll)
        }
    }

    override val value: Any? get() = when (kind.toInt()) {
        0 -> (source as ghc0<*>).value == null
        1 -> {
            val s = source as ghc0<FeatureConfig>
            val list = s.value.map { v -> v.value }
            ListUtils.combine(list)
        }
        2 -> (source as ghc0<List<*>>).value.firstOrNull() as ListEntry?
        3 -> (source as ghc0<List<*>>).value.firstOrNull() as Source3?
        4 -> (source as ghc0<OptionsBase>).value.isHidden
        5 -> b0((source as ghc0<List<*>>).value) as String?
        6 -> (source as ghc0<ValueState>).value.content
        7 -> (source as ghc0<Boolean>).value.let { 
            if (it) LoadingState2(EmptyValue) else IdleState
        }
        8 -> {
             val s = (source as ghc0<OptionsBase>).value
             // Only an unchecked SwitchOptions gives true; any other OptionsBase gives false.
             s is SwitchOptions && !s.isChecked
        }
        9 -> b0((source as ghc0<List<*>>).value) as String?
        else -> !(source as FlowHolder)._values.value
    }
}
