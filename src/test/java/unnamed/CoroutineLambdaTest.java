/*
 * Runs a CoroutineLambda as the block of runBlocking, wrapping an action that counts its calls and
 * suspends in delay. The result must be Unit and the action must run once, so resuming after the
 * delay finishes the lambda instead of calling the action again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import org.junit.Test;

public class CoroutineLambdaTest {

    @Test
    public void runsTheActionOnceAndFinishesAfterItsSuspension() throws Exception {
        int[] calls = new int[1];
        // The action suspends (a short delay), so the lambda must resume and then complete with Unit.
        CoroutineLambda lambda = new CoroutineLambda(continuation -> {
            calls[0]++;
            // The raw Continuation cast lets the untyped continuation be passed to delay.
            return DelayKt.delay(10L, (Continuation) continuation);
        }, null, (byte) 0);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, lambda);

        assertEquals(Unit.INSTANCE, result);
        assertEquals(1, calls[0]);
    }
}
