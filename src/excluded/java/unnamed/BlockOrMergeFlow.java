/*
 * A channel flow with two behaviours chosen by variant. Variant 0 wraps a suspending block that is
 * called with the collector. Any other value wraps an Iterable of flows, each launched in its own
 * coroutine that emits into one shared SafeCollector. create() builds the same kind of flow with a
 * new context, capacity and overflow policy, mapping every non-zero variant to 1. Only variant 1
 * overrides produceImpl, starting a ProducerCoroutine on a fresh channel; the other variants use
 * the base implementation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class BlockOrMergeFlow extends ChannelFlowBase {
    /**
     * 0 means source is a Function2 block; any other value means source is an Iterable of Flow2.
     */
    public final byte variant;
    public final Object source;

    public BlockOrMergeFlow(Object source, CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow, byte variant) {
        super(context, capacity, onBufferOverflow);
        this.variant = variant;

        this.source = source;
    }

    /**
     * For variant 0, the suspended marker is passed back so the caller suspends; otherwise the
     * block's result is dropped and Unit is returned. The iterable case launches the emitters and
     * returns Unit without waiting for them.
     */
    @Override
    public Object collectTo(FlowCollector collector, Continuation continuation2) {
        byte variant = this.variant;
        Object source = this.source;
        switch (variant) {
            default : {
                // One SafeCollector is shared by every launched emitter, so all source flows emit
                // into the same collector.
                SafeCollector safeCollector = new SafeCollector(collector);
                Iterator it = ((Iterable)source).iterator();
                while (it.hasNext()) {
                    // The collector is passed as the coroutine scope, and the context and start
                    // arguments are left at their defaults.
                    kotlinx.coroutines.BuildersKt.launch$default(collector, null, null, new FlowEmitter((Flow2) it.next(), safeCollector, null, (byte) 12), 3, null);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Object invoke = ((Function2)source).invoke(collector, continuation2);

                if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke;
                }
                return Unit.INSTANCE;
            }
         }
    }

    @Override
    public ChannelFlowBase create(CoroutineContext coroutineContext, int capacity, OverflowPolicy   onBufferOverflow) {
         byte variant = this.variant;
         Object source = this.source;
        switch(variant) {
            default :
                // Every non-zero variant collapses to 1 here. A copy of a flow built with any
                // other non-zero value is therefore variant 1.
                return new BlockOrMergeFlow( (Iterable) source, coroutineContext, capacity, onBufferOverflow, (byte)1);
            case 0:

                return new BlockOrMergeFlow( (Function2) source, coroutineContext, capacity, onBufferOverflow, (byte)0);

            }

    }

    @Override
    public ReceiveChannel produceImpl(CoroutineScope coroutineScope2) {
        switch(this.variant) {
            case 1: {
                // The channel uses this flow's capacity with the SUSPEND overflow policy. The
                // producer runs in a context that combines the given scope with this flow's
                // context.
                FlowEmitter emitter = new FlowEmitter(this, null, (byte)11);

                OverflowPolicy onBufferOverflow = OverflowPolicy.SUSPEND;
                CoroutineStart start = CoroutineStart.DEFAULT;

                ChannelHandle channel = Launcher2.newChannel(this.capacity, 4, onBufferOverflow);
                CoroutineContext coroutineContext = CoroutineUtils.newContext(coroutineScope2, this.context);
                ProducerCoroutine coroutine = new ProducerCoroutine(coroutineContext, channel, true, true);
                coroutine.start(start, coroutine, emitter);
                return coroutine;
            }
            default :
                return super.produceImpl(coroutineScope2);

        }
    }

    @Override
    public String toString() {
        byte variant = this.variant;
        Object source = this.source;
        switch(variant) {
            // Only the block variant adds its block to the description.
            default : return super.toString();
            case 0:
                return "block[" + (Function2) source + "] -> " + super.toString();
        }
    }
}
