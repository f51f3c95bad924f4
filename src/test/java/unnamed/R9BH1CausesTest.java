package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the files that came in with r9b-h1: the view stack's queue and visibility, and the cue bundle reader. */
@RunWith(RobolectricTestRunner.class)
public class R9BH1CausesTest {
    @Test
    public void viewStackShowsOnTopQueuesWhileBusyAndRevealsTheNextOnHide() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        LifecycleOwner[] owner = new LifecycleOwner[1];
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(() -> owner[0].getLifecycle());
        owner[0] = () -> lifecycle;
        ViewStackManager manager = new ViewStackManager(new StackHost(container, lifecycle));
        StackEntry first = new StackEntry(new View(container.getContext()));
        StackEntry second = new StackEntry(new View(container.getContext()));

        manager.show(first);
        manager.show(second);
        assertSame(second, manager.stack.peekFirst());
        assertEquals(View.GONE, first.getView().getVisibility());
        assertTrue(second.added);

        manager.hide(second);
        assertFalse(second.added);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, first.getView().getVisibility());

        manager.busy = true;
        manager.show(second);
        manager.show(second);
        assertEquals(1, manager.pendingActions.size());
        manager.finishTransition();
        assertSame(second, manager.stack.peekFirst());
        assertTrue(manager.pendingActions.isEmpty());
    }

    @Test
    public void cueBundleReaderKeepsUnsetMarkersUnlessBothKeysOfAPairExist() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("0", "hello");
        bundle.putFloat("4", 0.5f);
        bundle.putInt("9", 1);
        bundle.putFloat("a", 0.25f);
        TextCue cue = (TextCue) new BundleCueDecoder((byte) 0).fromBundle(bundle);
        assertEquals("hello", cue.text.toString());
        assertEquals(-3.4028235E38f, cue.position, 0f);
        assertEquals(Integer.MIN_VALUE, cue.positionAnchor);
        assertEquals(1, cue.textSizeType);
        assertEquals(0.25f, cue.textSize, 0f);
        assertEquals(0xFF000000, cue.windowColor);
        assertNull(cue.bitmap);

        bundle.putLong("1", 3000L);
        LiveOffsetSettings live = (LiveOffsetSettings) new BundleCueDecoder((byte) 4).fromBundle(bundle);
        assertEquals(3000L, live.liveOffsetMs);
        assertEquals(-9223372036854775807L, live.positionMs);
    }
}
