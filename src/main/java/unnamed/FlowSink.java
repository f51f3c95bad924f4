package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: emit(value, continuation). */
public interface FlowSink {
    Object emit(Object value, Continuation continuation);
}
