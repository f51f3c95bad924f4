/*
 * On start, launches three coroutine tasks in the given scope. Each task delivers a flow's values
 * to a callback bound back to this subscriber. The three flows are the payment cache updates, the
 * auth state, and a combination of a two-second delay flow with the profile flow. The callbacks
 * differ only by the byte each is built with.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSubscriber implements Subscriber {
    public RendererHolder dispatchers;
    public DelayProvider delayProvider;
    public ProfileSource profileSource;
    public AuthRepository authRepository;
    public ScopeRef scope;
    public PaymentCache paymentCache;
    public EventSink eventSink;

    public AtomicReference pendingRequest;

    @Override
    public final void start(final kotlinx.coroutines.CoroutineScope coroutineScope) {
        Flow2 initialFlow = paymentCache.updates;

        FunctionCallback observer = new FunctionCallback((byte) 0);
        observer.subscriber = this;
        Logger6.trace();

        DebugHelpers.launchCoroutineTask(initialFlow, coroutineScope, observer);

        ValueFlow authFlow = authRepository.authFlow;
        FunctionCallback observer1 = new FunctionCallback((byte) 1);
        observer1.subscriber = this;
        Logger6.trace();

        DebugHelpers.launchCoroutineTask(authFlow, coroutineScope, observer1);

        DelayProvider dp = this.delayProvider;
        DurationFactory durationFactory = DurationValue.COMPANION;
        // The delay provider is asked for a flow with a duration of two seconds.
        final Flow2 flow2 = dp.delayFlow(kotlin.time.DurationKt.toDuration(
            2, DurationUnitKind.SECONDS));

        final SessionFlowBuilder builder = new SessionFlowBuilder((byte) 29);
        builder.flow = flow2;
        Logger6.trace();

        final ValueFlow valueFlow = profileSource.profileFlow;

        final MappedFlowBuilder mappedFlowBuilder = new MappedFlowBuilder((byte) 8);
        mappedFlowBuilder.source = valueFlow;
        Logger6.trace();

        // The delay-based builder and the mapped profile builder are merged and then turned into a
        // single flow for the third observer.
        final Flow2 timeoutFlow = AnnotationUtils.toFlow(
            FlowMerger.combine(builder, mappedFlowBuilder));

        FunctionCallback observer2 = new FunctionCallback((byte) 2);
        observer2.subscriber = this;
        Logger6.trace();

        DebugHelpers.launchCoroutineTask(timeoutFlow, coroutineScope, observer2);
    }
}
