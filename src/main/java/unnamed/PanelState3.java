package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: update. */
public interface PanelState3 {
    Object update(Object argument, Continuation continuation);
}
