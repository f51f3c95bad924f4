package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LayoutChangeOnceListener resumes its continuation, kotlinx's own one, on the first layout change, then detaches. */
@RunWith(RobolectricTestRunner.class)
public class LayoutChangeOnceListenerTest {
    /** Records what the continuation is resumed with. */
    private static final class Recorder implements Continuation<Object> {
        Object result;
        int calls;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object value) {
            result = value;
            calls++;
        }
    }

    @Test
    public void layoutChangeResumesOnceThenDetaches() {
        Recorder recorder = new Recorder();
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(recorder, 1);
        continuation.initCancellability();
        // As a suspending caller does: the result is asked for, so the resume reaches the caller.
        continuation.getResult();
        LayoutChangeOnceListener listener = new LayoutChangeOnceListener((byte) 0);
        listener.continuation = continuation;
        View view = new View(RuntimeEnvironment.getApplication());
        view.addOnLayoutChangeListener(listener);
        view.layout(0, 0, 10, 10);
        view.layout(0, 0, 20, 20);
        assertEquals(1, recorder.calls);
        assertSame(Unit.INSTANCE, recorder.result);
        // Once completed, a late layout callback is dropped instead of resuming twice.
        listener.onLayoutChange(view, 0, 0, 1, 1, 0, 0, 0, 0);
        assertEquals(1, recorder.calls);
    }
}
