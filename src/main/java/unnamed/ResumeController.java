package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspending resume that ResumeControllerContinuation re-enters, passing false on each re-entry.
 */
public interface ResumeController {
    Object resume(boolean first, Continuation continuation);
}
