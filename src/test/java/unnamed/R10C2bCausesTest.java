package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.LinearInterpolator;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules of the files that came in with r10-c2b: the status bar padding, keyframe interpolation and the
 * serial task queue.
 */
@RunWith(RobolectricTestRunner.class)
public class R10C2bCausesTest {

    @Test
    public void statusBarInsetPadsTheViewOnlyUnderATransparentStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity) {
            @Override
            public WindowInsets getRootWindowInsets() {
                return new WindowInsets.Builder()
                        .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build();
            }
        };
        View padded = new View(activity);
        padded.setPadding(3, 5, 7, 9);
        InsetsHolder2 holder = new InsetsHolder2();
        StatusBarInsetListener listener = new StatusBarInsetListener(new BrowserComponentHub2(), activity, anchor, holder, padded);
        holder.listener = listener;
        anchor.addOnLayoutChangeListener(listener);

        // A coloured status bar keeps the padding.
        activity.getWindow().setStatusBarColor(Color.BLACK);
        listener.onLayoutChange(anchor, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(5, padded.getPaddingTop());

        // A transparent one moves the content below it: the 16dp (16 px at mdpi) padding plus the inset.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        listener.onLayoutChange(anchor, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(40, padded.getPaddingTop());
        assertEquals(3, padded.getPaddingLeft());
        assertEquals(9, padded.getPaddingBottom());
    }

    private static Keyframe2 keyframe(float weight) {
        Keyframe2 keyframe = new Keyframe2();
        keyframe.segment = new KeyframeSegment();
        keyframe.segment.weight = weight;
        keyframe.segment.interpolator = new LinearInterpolator();
        return keyframe;
    }

    @Test
    public void interpolatorFindsTheSegmentByWeightAndClampsPastTheEnd() {
        PropertyAnimator2 animator = new PropertyAnimator2();
        animator.keyframes.add(keyframe(0.4f));
        animator.keyframes.add(keyframe(0.4f));
        animator.keyframes.add(keyframe(0.1f));
        ProgressInterpolator interpolator = new ProgressInterpolator(animator);

        // Position 1.0 / 2 = 0.5 falls in the second segment (0.4..0.8), a quarter of the way.
        assertEquals(1.25f, interpolator.getInterpolation(0.5f, 0.5f), 1e-5f);
        assertEquals(1, animator.frameIndex);
        assertTrue(animator.reversed);

        // Weights that never reach the position end on the last keyframe: the segment before it, at 1.
        animator.reversed = false;
        assertEquals(2.0f, interpolator.getInterpolation(2.0f, 0.0f), 1e-5f);
        assertFalse(animator.reversed);
    }

    @Test
    public void finishedTaskStartsTheNextQueuedOneAndAnEmptyQueueClearsCurrent() throws Exception {
        List<String> ran = new ArrayList<>();
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        RequestParamsHelper2 executor = new RequestParamsHelper2();
        executor.queue = new ArrayDeque();
        executor.source = pool;
        SerialExecutorTask first = task("first", ran, executor);
        SerialExecutorTask second = task("second", ran, executor);
        executor.queue.add(second);
        executor.current = first;

        first.onPostExecute("first");
        assertEquals(second, executor.current);
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("second"), ran);
        assertNull(executor.current);
    }

    private static SerialExecutorTask task(String name, List<String> ran, RequestParamsHelper2 executor) {
        SerialExecutorTask task = new SerialExecutorTask(new TaskOwner()) {
            @Override
            protected Object doInBackground(Object[] params) {
                synchronized (ran) {
                    ran.add(name);
                }
                return name;
            }
        };
        task.serialExecutor = executor;
        return task;
    }
}
