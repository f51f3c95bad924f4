package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: resume(request, continuation). */
public interface ResumeOwner {
    Object resume(Object request, Continuation continuation);
}
