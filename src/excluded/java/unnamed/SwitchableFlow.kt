/*
 * Runs one collect call chosen from a table of cases, keyed by a byte fixed at construction.
 * Before collect runs, a caller must set source and frame to the types that the chosen case casts
 * them to. Most cases wrap the downstream collector in an intermediary built with a per-case
 * integer, copy frame onto it, and hand it to the source's own collect. Cases 4, 18 and 19 instead
 * pass the source array and frame to FlowCombiner.runWithFlows. Any caseIndex without its own
 * branch falls to the final branch.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.yandex.music.data.audio.CompositeTrackId

// Flow variant picked by caseIndex: collects `source` through a collector built for that case, passing `frame` on to it
class SwitchableFlow(
    val caseIndex: Byte
) : Flow2<Any?> {

    /**
     * Per-case extra value, null until assigned. Cases 0, 1, 2, 4, 6, 8, 14, 15, 17, 27 and 28
     * cast it to a non-null type, so leaving it null makes collect throw there. Cases 7, 9 and 10
     * never read it.
     */
    var frame: Any? = null
    /**
     * Upstream to collect from. Its expected type differs per case, so a mismatch surfaces only as
     * a cast exception when collect runs, not at assignment.
     */
    var source: Any? = null

    /**
     * Suspends for as long as the chosen upstream collection does. Nothing here catches
     * exceptions, so a failed cast or an upstream error propagates to the caller.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // caseIndex is widened from Byte to Int, so negative bytes also reach else; for example,
        // -1 matches no case and collects through the SharedFlowSource branch.
        when (caseIndex.toInt()) {
            // Cases 0 and 1 both use ReplayCollector and differ only in its constructor argument
            // and the declared source type.
            0 -> { val c = source as CollectFlow<Any?>; val b = frame as TimedSession; val q = ReplayCollector(0); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            1 -> { val c = source as FlowHolder<Any?>; val b = frame as TimedSession; val q = ReplayCollector(1); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            2 -> { val c = source as FlowCollector2<Any?>; val b = frame as PlaybackCoordinator; val q = EmitFlowRv(1); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            3 -> { val c = source as UpstreamFlow; val b = frame as Any?; val q = EmitFlowRv(2); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            // The same array is stored in ArrayFactory(3).items and also passed directly to
            // runWithFlows. Here frame must be a List, and ArrayCollectAction gets no transform
            // and index 25.
            4 -> { val c = source as Array<Flow2<Any?>>; val f = ArrayFactory(3); f.items = c; QuarkUtils.unused(); val p = frame as List<Any?>; FlowCombiner.runWithFlows(collector, ArrayCollectAction(transform = null, prevStats = p, index = 25), f, c) }
            5 -> { val c = source as HotFlow; val b = frame as Any?; val q = EmitFlowRv(9); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            6 -> { val c = source as Flow2<Any?>; val b = frame as DataStoreHolder; val q = EmitFlowRv(10); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            // Like cases 9 and 10, this branch gives its intermediary only the downstream
            // collector and no config.
            7 -> { val c = source as WrappedFlow; val q = RouterDeps(10); q.collector = collector; QuarkUtils.unused(); c.collect(q) }
            8 -> { val c = source as DerivedFlow; val b = frame as DeviceTypeResolver; val q = EmitFlowRv(15); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            9 -> { val c = source as HotFlow; val q = RouterDeps(28); q.collector = collector; QuarkUtils.unused(); c.collect(q) }
            10 -> { val c = source as FlowCollector2<Any?>; val q = VariableSetJsonParser(5); q.collector = collector; QuarkUtils.unused(); c.collect(q) }
            11 -> { val c = source as Flow2<Any?>; val b = frame as Any?; val q = EmitFlowRv(19); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            // Unlike the other branches, this one collects the wrapper's inner source property
            // rather than the FlowWrapper itself.
            12 -> { val c = source as FlowWrapper; val b = frame as Any?; val q = EmitFlowRv(20); q.collector = collector; q.config = b; QuarkUtils.unused(); c.source.collect(q) }
            13 -> { val c = source as CombinedFlow<Any?>; val b = frame as Any?; val q = EmitFlowRv(21); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            14 -> { val c = source as ContentFlow; val b = frame as ContentController; val q = EmitFlowRv(23); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            15 -> { val c = source as FlowCollector2<Any?>; val b = frame as CompositeTrackId; val q = EmitFlowRv(24); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            16 -> { val c = source as FilteringFlow<Any?>; val b = frame as Any?; val q = EmitFlowRv(25); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            17 -> { val c = source as Flow2<Any?>; val b = frame as ViewabilityTracker; val q = EmitFlowRv(27); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            // Same shape as case 4, but frame is not narrowed to a List, so any value, including
            // null, is accepted.
            18 -> { val c = source as Array<Flow2<Any?>>; val f = ArrayFactory(6); f.items = c; QuarkUtils.unused(); val p = frame as Any?; FlowCombiner.runWithFlows(collector, ArrayCollectAction(transform = null, prevStats = p, index = 27), f, c) }
            19 -> { val c = source as Array<Flow2<Any?>>; val f = ArrayFactory(7); f.items = c; QuarkUtils.unused(); val p = frame as Any?; FlowCombiner.runWithFlows(collector, ArrayCollectAction(transform = null, prevStats = p, index = 28), f, c) }
            20 -> { val c = source as Flow2<Any?>; val b = frame as Any?; val q = ProbeCollector(0); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            21 -> { val c = source as ProbeFlow; val b = frame as Any?; val q = ProbeCollector(1); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            22 -> { val c = source as Flow2<Any?>; val b = frame as Any?; val q = EmitFlowRv(29); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            23 -> { val c = source as ProgressFlow; val b = frame as Any?; val q = ProgressCollector(5); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            24 -> { val c = source as Flow2<Any?>; val b = frame as Any?; val q = ThkCollector(2); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            25 -> { val c = source as TrackedFlow; val b = frame as Any?; val q = ThkCollector(3); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            // Here source is another SwitchableFlow, so that instance's own caseIndex picks the
            // next step. Frame goes to state, the downstream collector to decoder, and two
            // separate CounterRef(0) instances to scope and player.
            26 -> { val c = source as SwitchableFlow; val b = frame as Any?; val q = PlayerCollector(10); q.state = b; q.scope = CounterRef(0); q.player = CounterRef(0); q.decoder = collector; QuarkUtils.unused(); c.collect(q) }
            // The Set cast checks only the runtime class, because generic arguments are erased, so
            // any Set passes.
            27 -> { val c = source as FlowHolder<Any?>; val b = frame as Set<Any?>; val q = SetCollector(1); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            // As in case 44, erasure means any Pair passes the cast whatever its element types.
            28 -> { val c = source as FlowHolder<Any?>; val b = frame as Pair<Any?, Any?>; val q = ThkCollector(4); q.collector = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
            else -> { val c = source as SharedFlowSource<Any?>; val b = frame as Any?; val q = TransformingCollector(0); q.downstream = collector; q.config = b; QuarkUtils.unused(); c.collect(q) }
        }
    }
}
