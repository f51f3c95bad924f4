/*
 * Holds six collaborators and, on each execute call, builds a fresh InitialLaunchCoroutine around
 * this runner and runs it through Coroutines.runWith with flow and the caller's completion. The
 * fields are set once by the constructor and never reassigned, so repeated calls share the same
 * collaborators.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Runs the initial launch coroutine in the context held by flow.
 */
public final class CoroutineRunner implements SuspendTask {

    /**
     * These fields are final and public, and the coroutine receives the whole runner rather than
     * these values one by one.
     */
    public final LazyValueHolder repository;
    public final DispatcherProvider dispatcher;
    public final ContextHolder flow;
    public final ObserverHost handler;
    public final LazyValueHolder secondRepository;
    public final Launcher config;

    public CoroutineRunner(LazyValueHolder repository, DispatcherProvider dispatcher, ContextHolder flow,
                           ObserverHost handler, LazyValueHolder secondRepository,
                           Launcher config) {
        super();
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.flow = flow;
        this.handler = handler;
        this.secondRepository = secondRepository;
        this.config = config;
    }

    @Override
    public final Object execute(Completion complete) {
        // A new coroutine is made on every call and given this runner, and the null and byte
        // arguments are passed to it as they stand.
        InitialLaunchCoroutine function = new InitialLaunchCoroutine(this, null, (byte) 22);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other result
        // becomes Unit.
        return Coroutines.runWith(this.flow, function, complete) ==
                kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
