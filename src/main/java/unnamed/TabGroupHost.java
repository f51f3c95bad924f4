package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: handleStage(stage, continuation). */
public interface TabGroupHost {
    Object handleStage(Object stage, Continuation continuation);
}
