/*
 * A two-argument suspend block that, when enabled, builds a flow from the provider, config store,
 * filter state, count and time source, then collects it with a FlowCollectors. That collector
 * receives the result handler, both item lists, the reporter and the event sink, plus a ValueRef
 * seeded with FlowState(null, EmptyValues.INSTANCE). invoke makes a fresh copy through create and
 * runs its first step, and the started flag tells that step from a resume after collection has
 * suspended.
 */
package unnamed

class ChallengeFlowCollector(
    @JvmField val enabled: Boolean,
    @JvmField val provider: SourceProvider,
    @JvmField val configStore: ConfigStore,
    @JvmField val filterState: FilterState,
    @JvmField val count: Int,
    @JvmField val timeSource: TimeSource,
    @JvmField val resultHandler: ResultHandler,
    @JvmField val items: List<*>,
    @JvmField val extraItems: List<*>,
    @JvmField val reporter: Reporter,
    @JvmField val eventSink: EventSink,
    completion: Completion?,
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    /**
     * Set just before collect is called, so a resume after suspension only checks the result and
     * returns Unit.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Copies every constructor argument into a new instance with the given completion; value is
     * not used.
     */
    override fun create(value: Any?, completion: Completion?): Completion {
        val reporter = this.reporter
        val eventSink = this.eventSink
        return ChallengeFlowCollector(
            enabled,
            provider,
            configStore,
            filterState,
            count,
            timeSource,
            resultHandler,
            items,
            extraItems,
            reporter,
            eventSink,
            completion,
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as LaunchScope, p2 as Completion) as ChallengeFlowCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val started = this.started
        if (started) {
            if (!started) {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // When disabled the block ends at once with Unit, leaving started false and building
            // no flow.
            if (!enabled) {
                return Unit
            }
            // The ref is made once per run, on the first pass, and shared with the collector as
            // its ref.
            val ref = ValueRef(0)
            ref.element = FlowState(null, EmptyValues.INSTANCE)
            val block = FlowBlocks(6)
            block.provider = provider
            block.configStore = configStore
            block.filterState = filterState
            block.count = count
            block.timeSource = timeSource
            InitHooks.afterInit()
            val flow = FlowOps.wrap(FlowBuilders.create(block))
            val collector = FlowCollectors(0)
            collector.ref = ref
            collector.resultHandler = resultHandler
            collector.items = items
            collector.extraItems = extraItems
            collector.reporter = reporter
            collector.eventSink = eventSink
            InitHooks.afterInit()
            // started is set before collect because collect receives this block as its
            // continuation and may resume it through invokeSuspend.
            this.started = true
            // If collection suspends, COROUTINE_SUSPENDED is passed up; otherwise the flow has
            // already finished and Unit is returned.
            if (flow.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
