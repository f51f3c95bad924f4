package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the files that came in with r7-h1: the task queue, the thread names, the migration check, the listener fan-out and the future's completer. */
@RunWith(RobolectricTestRunner.class)
public class R7H1CausesTest {
    @Test
    public void taskQueueHoldsTasksWhileWaitingRunsThemOnceInitializedAndDropsThemAfterFailure() {
        TaskQueue2 queue = new TaskQueue2();
        List<String> ran = new ArrayList<>();
        for (int i = 0; i < 41; i++) {
            queue.submit(() -> { ran.add("queued"); return Unit.INSTANCE; });
        }
        assertEquals(40, queue.pending.size());
        queue.state = TaskState.INITIALIZED;
        queue.submit(() -> { ran.add("now"); return Unit.INSTANCE; });
        queue.state = TaskState.FAILED;
        queue.submit(() -> { ran.add("dropped"); return Unit.INSTANCE; });
        assertEquals(List.of("now"), ran);
        assertEquals(40, queue.pending.size());
    }

    @Test
    public void threadFactoryNamesThreadsByMode() throws Exception {
        NamedThreadFactory downloader = new NamedThreadFactory((byte) 1);
        downloader.counter = new AtomicInteger();
        assertEquals("Downloader-1", downloader.newThread(() -> { }).getName());
        NamedThreadFactory recording = new NamedThreadFactory((byte) 3);
        recording.counter = new AtomicInteger(4);
        assertEquals("RecordingThread-4", recording.newThread(() -> { }).getName());
        NamedThreadFactory camera = new NamedThreadFactory((byte) 0);
        camera.counter = new AtomicInteger();
        AtomicInteger runs = new AtomicInteger();
        Thread thread = camera.newThread(runs::incrementAndGet);
        assertEquals("CameraX-core_camera_0", thread.getName());
        assertEquals(7, thread.getPriority());
        thread.start();
        thread.join(5000);
        assertEquals(1, runs.get());
    }

    @Test
    public void migrationPassesOnlyVersionZero() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("r7h1", Context.MODE_PRIVATE);
        MigrationRunner runner = new MigrationRunner();
        runner.storage = new StorageHolder();
        runner.storage.preferences = prefs;
        runner.migrateIfNeeded();
        assertEquals(0, prefs.getInt("migration_version", -1));
        prefs.edit().putInt("migration_version", 2).apply();
        try {
            runner.migrateIfNeeded();
            fail("an unknown stored version must not pass");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void compositeListenerHandsEachEventToEveryListenerInOrder() {
        List<String> heard = new ArrayList<>();
        CompositeAnimationListener composite = new CompositeAnimationListener();
        composite.listeners = new ArrayList();
        composite.listeners.add(new AnimationListener() {
            @Override
            public void onUpdate(float value) {
                heard.add("a" + value);
            }
        });
        composite.listeners.add(new AnimationListener() {
            @Override
            public void onUpdate(float value) {
                heard.add("b" + value);
            }
        });
        composite.onUpdate(0.5f);
        composite.onAnimationEnd();
        assertEquals(List.of("a0.5", "b0.5"), heard);
    }

    @Test
    public void suffixedNameFunctionHandsItsCompleterOnAndTagsTheFuture() throws Exception {
        SuffixedNameFunction resolver = new SuffixedNameFunction((byte) 1);
        resolver.name = "capture";
        resolver.completerRef = new AtomicReference();
        ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(resolver);
        assertTrue(future.toString().contains("capture-status"));
        ((CallbackToFutureAdapter.Completer) resolver.completerRef.get()).set("done");
        assertSame("done", future.get(1, TimeUnit.SECONDS));
    }
}
