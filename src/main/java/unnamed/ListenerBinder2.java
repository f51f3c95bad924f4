package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The bindings of a ProgressBinder: its primary and secondary progress sinks. bind suspends
 * (ResumableContinuation5 keeps its state); no implementation of it is in this program.
 */
public abstract class ListenerBinder2 {
    public Object primaryProgress;
    public Object secondaryProgress;

    public abstract Object bind(Object key, Object binding, Object listener,
            Continuation<?> continuation);
}
