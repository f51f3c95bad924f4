/*
 * Hands JobListCanceller two CardUpdateListener lambdas that count their own calls. It then
 * invokes the canceller with a CancellationException and checks that it returns Unit and calls
 * each listener exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import org.junit.Test;

/** When a wait for several card updates is cancelled, every update it started is cancelled too. */
public class JobListCancellerTest {
    @Test
    public void cancelsEveryStartedUpdate() {
        // There is one counter per listener, so a listener that is skipped or called twice shows
        // up.
        int[] cancelled = new int[2];
        ArrayList<CardUpdateListener> requests = new ArrayList<>();
        requests.add(() -> cancelled[0]++);
        requests.add(() -> cancelled[1]++);
        JobListCanceller canceller = new JobListCanceller((byte) 0);
        canceller.items = requests;

        assertSame(Unit.INSTANCE, canceller.invoke(new CancellationException()));

        assertEquals(1, cancelled[0]);
        assertEquals(1, cancelled[1]);
    }
}
