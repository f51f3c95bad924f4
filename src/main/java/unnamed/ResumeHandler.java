package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: resume, with its two arguments. */
public interface ResumeHandler {
    Object resume(Object first, Object second, Continuation continuation);
}
