package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the files that r7-h3 brought in: the serial executor, the pending key message, the page gesture controller. */
@RunWith(RobolectricTestRunner.class)
public class R7H3CausesTest {
    @Test
    public void serialExecutorRunsTasksOneAtATimeInOrder() {
        SerialExecutor executor = new SerialExecutor();
        executor.tasks = new ArrayDeque();
        List<String> runs = new ArrayList<>();
        executor.execute(() -> runs.add("first, waiting " + executor.tasks.size()));
        executor.execute(() -> runs.add("second, waiting " + executor.tasks.size()));
        assertTrue(runs.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first, waiting 1", "second, waiting 0"), runs);
        assertNull(executor.active);
    }

    @Test
    public void pendingKeyActsOnlyWhileItIsTheCurrentKey() {
        Key current = new Key() {};
        List<Object> acted = new ArrayList<>();
        TouchInteractionHandler touch = new TouchInteractionHandler();
        touch.currentKey = current;
        touch.onKeyAction = key -> {
            acted.add(key);
            return Unit.INSTANCE;
        };
        HoverProcessorFactory host = new HoverProcessorFactory();
        host.target = touch;
        PendingMessageHandler handler = new PendingMessageHandler();
        handler.host = host;

        handler.handleMessage(Message.obtain(handler, 1, new Key() {}));
        assertTrue(acted.isEmpty());
        handler.sendMessageDelayed(Message.obtain(handler, 1, current), 1000);
        handler.handleMessage(Message.obtain(handler, 1, current));
        assertEquals(List.of(current), acted);
        assertFalse(handler.hasMessages(1));
    }

    @Test
    public void gestureControllerFollowsOnePageAndItsScale() {
        WebContentsImpl first = page(1.5f);
        WebContentsImpl second = page(2.0f);
        GestureController controller = new GestureController();
        List<String> scales = new ArrayList<>();
        controller.tracker.add((ScaleTracker) (newScale, oldScale) -> scales.add(oldScale + "->" + newScale));

        controller.setWebContents(first);
        GestureListenerManagerImpl firstManager = first.s3(GestureListenerManagerImpl.class, null);
        assertEquals(1, firstManager.l.size());
        assertEquals(1.5f, controller.pageScale, 0f);

        controller.setWebContents(second);
        assertEquals(0, firstManager.l.size());
        assertEquals(1, second.s3(GestureListenerManagerImpl.class, null).l.size());
        assertEquals(2.0f, controller.pageScale, 0f);

        controller.listener.onProgress(0.5f, 3.0f);
        assertEquals(List.of("2.0->3.0"), scales);
        assertEquals(3.0f, controller.pageScale, 0f);
    }

    private static WebContentsImpl page(float scale) {
        WebContentsImpl page = new WebContentsImpl(null);
        ImageFileUtils state = new ImageFileUtils();
        state.pageScale = scale;
        page.g = state;
        return page;
    }
}
