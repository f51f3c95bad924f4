package unnamed;

import kotlin.coroutines.Continuation;

/** The controller of a view model's state. update returns COROUTINE_SUSPENDED while it waits. */
public interface StateController {
    Object update(boolean force, Object state, Continuation continuation);
}
