package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reversed list view, the single-child layout, the property transitions, the sample tracker and
 * the pending future's description. */
@RunWith(RobolectricTestRunner.class)
public class R7H7CausesTest {
    @Test
    public void windowedListViewReadsAndWritesReversed() {
        ArrayList<Object> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        WindowedListView view = new WindowedListView(list);
        assertEquals("c", view.get(0));
        view.add(0, "d");
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        assertEquals("a", view.removeAt(3));
        ListIterator iterator = view.listIterator(1);
        assertEquals(1, iterator.nextIndex());
        assertEquals("c", iterator.next());
        assertEquals("b", iterator.next());
        assertFalse(iterator.hasNext());
        try {
            view.get(3);
            throw new AssertionError("index past the end was accepted");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void singleChildLayoutGivesItsChildTheWholeArea() {
        SingleChildLayout layout = new SingleChildLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        layout.addView(child);
        layout.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        layout.layout(10, 10, 130, 90);
        assertEquals(120, child.getWidth());
        assertEquals(80, child.getHeight());
        assertEquals(120, layout.getMeasuredWidth());
    }

    @Test
    public void propertyTransitionInterpolatesAndComparesItsProperty() {
        ViewState start = new ViewState();
        ViewState end = new ViewState();
        start.alpha = 0f;
        end.alpha = 1f;
        end.rotation = 90f;
        PropertyTransition alpha = new PropertyTransition((byte) 0);
        alpha.state = new ViewState();
        alpha.interpolate(0.25f, start, end);
        assertEquals(0.25f, alpha.state.alpha, 0f);
        assertTrue(alpha.differs(start, end));
        assertTrue(alpha.state.changeFlag().changed);
        PropertyTransition scale = new PropertyTransition((byte) 1);
        scale.state = new ViewState();
        assertFalse(scale.differs(start, end));
        PropertyTransition visibility = new PropertyTransition((byte) 9);
        visibility.state = new ViewState();
        end.visible = true;
        assertFalse(visibility.differs(start, end));
        assertTrue(visibility.state.visible);
    }

    @Test
    public void durationTrackerRollsOverFinishedHours() {
        DurationTracker tracker = new DurationTracker();
        tracker.stats = new StatsRecorder();
        tracker.recordHour(60_000L);
        assertEquals(1, tracker.hourCount);
        tracker.recordHour(150L * 60_000L);
        assertEquals(120L * 60_000L, tracker.hourStart);
        assertEquals(1, tracker.hourCount);
    }

    @Test
    public void taggedFutureDescribesItsTagUntilTheCompleterIsGone() {
        TaggedCompleter completer = new TaggedCompleter();
        completer.tag = "load";
        TaggedCompleterFuture future = new TaggedCompleterFuture();
        future.completer = new CompleterRef(completer);
        assertEquals("tag=[load]", future.pendingDescription());
        future.completer.reference.clear();
        assertEquals("Completer object has been garbage collected, future will fail soon", future.pendingDescription());
    }
}
