package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: refresh. */
public interface DataRepository {
    Object refresh(Continuation continuation);
}
