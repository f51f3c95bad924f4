/*
 * Wraps a Robolectric SharedPreferences in BatchingSharedPreferences and exercises two modes. With
 * no pending editor, runOrDefer runs work at once. With one installed, edit hands out that editor,
 * applied writes stay invisible and deferred work waits until flushPendingEdits. That call makes
 * the writes visible, runs the waiting work and stops handing out that editor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BatchingSharedPreferences: edits made while batching land together at the flush, before the work queued behind them. */
@RunWith(RobolectricTestRunner.class)
public class BatchingSharedPreferencesTest {
    @Test
    public void batchedEditsLandTogetherAtTheFlushBeforeTheQueuedWork() {
        SharedPreferences delegate = RuntimeEnvironment.getApplication()
                .getSharedPreferences("batching", Context.MODE_PRIVATE);
        BatchingSharedPreferences prefs = new BatchingSharedPreferences(delegate);
        List<String> seen = new ArrayList<>();
        prefs.runOrDefer(() -> seen.add("now"));
        assertEquals(List.of("now"), seen);

        BatchedEditor batch = new BatchedEditor(delegate.edit());
        // Setting the pending editor directly starts a batch, and from here edit returns it
        // instead of a new editor.
        prefs.pendingEditor = batch;
        SharedPreferences.Editor editor = prefs.edit();
        assertSame(batch, editor);
        // apply on the batched editor does not reach the delegate yet, so neither the read through
        // the wrapper nor any deferred work sees the value.
        editor.putString("k", "v").apply();
        prefs.runOrDefer(() -> seen.add("after:" + delegate.getString("k", null)));
        assertNull(prefs.getString("k", null));
        assertEquals(List.of("now"), seen);

        prefs.flushPendingEdits();
        assertEquals("v", prefs.getString("k", null));
        // The deferred work ran after the edit landed, since it read "v" from the delegate itself.
        assertEquals(List.of("now", "after:v"), seen);
        assertTrue(prefs.edit() != batch);
    }
}
