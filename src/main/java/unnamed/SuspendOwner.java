/*
 * Declares suspending entry points that continuation objects re-enter when they resume. Each
 * method takes its arguments followed by a Continuation and returns Object, which by the Kotlin
 * coroutine convention is either the result or the suspended marker. Overloads that share a name
 * differ only in how many arguments they take.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: continueWith, execute, process, resolve, resume, resumeWith, suspendStep, invokeSuspend, runCoroutine. */
public interface SuspendOwner {
    Object execute(Object first, Object second, Continuation continuation);
    Object process(Object first, Object second, Continuation continuation);
    Object process(Object first, Object second, Object third, Continuation continuation);
    Object resolve(Object argument, Continuation continuation);
    Object resume(Object argument, Continuation continuation);
    Object resume(Object first, Object second, Continuation continuation);
    Object suspendStep(Object first, Object second, Continuation continuation);
    Object continueWith(Object first, Object second, Continuation continuation);
    Object resumeWith(Object first, Object second, Object third, Continuation continuation);
    Object execute(Continuation continuation);
    Object execute(Object argument, Continuation continuation);

    /**
     * SuspendingContinuation6 re-enters here with null for both arguments and itself as the
     * continuation, so a resumed call takes its state from that continuation.
     */
    Object handle(Object first, Object second, Continuation continuation);
    Object handle(Object first, Object second, Object third, boolean flag, Continuation continuation);

    Object invokeSuspend(Object first, Object second, Object third, Object fourth, Continuation continuation);
    Object runCoroutine(Object first, Object second, Object third, Continuation continuation);
}
