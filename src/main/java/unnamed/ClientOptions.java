package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: continueWith. */
public interface ClientOptions {
    Object continueWith(Continuation continuation);
}
