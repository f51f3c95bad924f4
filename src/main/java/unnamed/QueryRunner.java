package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: run(continuation). */
public interface QueryRunner {
    Object run(Continuation continuation);
}
