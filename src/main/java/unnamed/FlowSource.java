package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A source of a flow of values, whose suspending collect, collectInto and emit its continuations resume.
 */
public interface FlowSource {
    Object collect(Object collector, Continuation continuation);

    Object collectInto(Object target, Continuation continuation);

    Object emit(Object value, Continuation continuation);
}
