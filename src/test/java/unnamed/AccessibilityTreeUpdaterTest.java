/*
 * Sets a two-level view tree as an activity's content and lets AccessibilityTreeUpdater install
 * its delegates. It then walks the tree a second time with the static updateAccessibilityTree to
 * check that nothing is wrapped twice. The shared listeners object is compared by identity, so
 * every wrapper must point at the updater's own collection and not at a copy.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen's accessibility tree tracking: every view under the content root gets one tracking delegate that keeps the old one. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityTreeUpdaterTest {
    @Test
    public void wrapsEachViewOnceKeepingItsOwnDelegate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(activity);
        TextView label = new TextView(activity);
        View.AccessibilityDelegate own = new View.AccessibilityDelegate();
        // Only label has a delegate of its own, so only its wrapper has a known original to check.
        label.setAccessibilityDelegate(own);
        FrameLayout box = new FrameLayout(activity);
        View leaf = new View(activity);
        box.addView(leaf);
        column.addView(label);
        column.addView(box);
        activity.setContentView(column);

        AccessibilityTreeUpdater updater = new AccessibilityTreeUpdater(activity);
        updater.scheduleUpdate();

        for (View view : new View[] {column, label, box, leaf}) {
            assertTrue(view.getAccessibilityDelegate() instanceof TrackingAccessibilityDelegate);
            assertSame(updater.listeners, ((TrackingAccessibilityDelegate) view.getAccessibilityDelegate()).listeners);
        }
        TrackingAccessibilityDelegate wrapper = (TrackingAccessibilityDelegate) label.getAccessibilityDelegate();
        assertSame(own, wrapper.original);

        // android.R.id.content is the frame holding column, so this pass reaches the same four
        // views; label keeping the same wrapper shows that a view already wrapped is left alone.
        AccessibilityTreeUpdater.updateAccessibilityTree(activity.findViewById(android.R.id.content), updater.listeners);
        assertSame(wrapper, label.getAccessibilityDelegate());
    }
}
