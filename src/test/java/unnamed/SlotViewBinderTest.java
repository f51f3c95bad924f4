/*
 * Checks what SlotViewBinder.onDestroy does when its content view is still attached to a window.
 * It should pass its own slot view to the renderer once and report one detach to the attach
 * listener by hand. It should then clear the binder's listener field and unhook the listener from
 * the view. The activity and root layout make content truly attached, which is the case that needs
 * the reported detach. The final removeView shows the unhooking, because a real detach afterwards
 * leaves the count at one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.lightside.slab.SlotView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlotViewBinderTest {

    @Test
    public void destroyRendersSlotAndDetachesListenerOnce() {
        // setup() drives the activity through its lifecycle, so its window exists and content
        // becomes attached once added under the content view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View content = new View(activity);
        root.addView(content);

        final List<View> detached = new ArrayList<>();
        // The listener records every view it is told has detached and ignores attaches, so the
        // list size counts detach reports.
        SlotAttachListener listener = new SlotAttachListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                detached.add(v);
            }
        };
        // The listener is told which view it watches before it is registered, so onDestroy can
        // find the view it must unhook.
        listener.view = content;
        content.addOnAttachStateChangeListener(listener);

        final List<Object> rendered = new ArrayList<>();
        SlotViewBinder binder = new SlotViewBinder();
        binder.slotView = new SlotView(activity, null, 0, 0);
        // The renderer is a Kotlin function type, so the Java lambda must return Unit.INSTANCE; it
        // records each argument it is rendered with.
        binder.renderer = arg -> {
            rendered.add(arg);
            return kotlin.Unit.INSTANCE;
        };
        binder.attachListener = listener;

        binder.onDestroy();

        // Exactly one render call is expected, and its argument must be the binder's own slot
        // view, not a copy.
        assertEquals(1, rendered.size());
        assertSame(binder.slotView, rendered.get(0));
        // The view was still attached, so the detach is reported by hand, once.
        assertEquals(1, detached.size());
        assertSame(content, detached.get(0));
        assertNull(binder.attachListener);

        // The listener was removed from the view: a real detach no longer reaches it.
        root.removeView(content);
        assertEquals(1, detached.size());
    }
}
