/*
 * Builds a laid-out horizontal row of ten 100 px items in a 300 px list and checks two ways a
 * ConfigurableSmoothScroller is made. The one from PageSnapHelper's createScroller centres its
 * target, uses a decelerating duration and caps its scroll time. The one that
 * ScrollHelper.scrollToPosition starts calls its stop callback only when the scroll ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The smooth scrolls of the snap helpers and of ScrollHelper: the page snap step, its speed and cap, and the stop callback. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurableSmoothScrollerTest {
    /**
     * Measuring and laying out by hand gives the list children without a window, filling the 300
     * px row with items from position 0.
     */
    private static RecyclerView laidOutRow(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(item) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 50);
        return list;
    }

    @Test
    public void aPageSnapMovesTheTargetToTheCentreAtOneHundredMsPerInchCapped() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = laidOutRow(context);
        PageSnapHelper snapHelper = new PageSnapHelper();
        snapHelper.attachToRecyclerView(list);
        // The cast holds only if createScroller returns a ConfigurableSmoothScroller.
        ConfigurableSmoothScroller scroller = (ConfigurableSmoothScroller) snapHelper.createScroller(list.getLayoutManager());

        RecyclerView.SmoothScroller.Action action = new RecyclerView.SmoothScroller.Action(0, 0);
        // Child 2 spans x 200 to 300, so its centre at 250 lies 100 px right of the row's centre
        // at 150, and a dx of 100 brings it there.
        scroller.onTargetFound(list.getLayoutManager().getChildAt(2), new RecyclerView.State(), action);

        // 160 dpi: 100 px take ceil(100 * 100 / 160) = 63 ms, stretched for deceleration to ceil(63 / 0.3356).
        assertEquals(100, action.getDx());
        assertEquals(188, action.getDuration());
        assertEquals(63, scroller.calculateTimeForScrolling(100));
        // Without the cap, 1000 px would take ceil(1000 * 100 / 160) = 625 ms, so a result of 100
        // shows the time is clamped.
        assertEquals(100, scroller.calculateTimeForScrolling(1000));
    }

    @Test
    public void aScrollToPositionSnapsToStartAndReportsItsStop() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = laidOutRow(context);
        int[] stops = {0};
        ActionDispatcher13 onStop = () -> {
            stops[0]++;
            return Unit.INSTANCE;
        };

        // Position 8 is off screen, so a smooth scroll starts, and the callback has not run while
        // it is still going.
        ScrollHelper.scrollToPosition(list, 8, onStop);
        assertEquals(0, stops[0]);
        // Stopping the list stops its smooth scroller, whose stop hook runs the callback once.
        list.stopScroll();
        assertEquals(1, stops[0]);
        assertEquals(LinearSmoothScroller.SNAP_TO_START, new ConfigurableSmoothScroller(onStop, context, (byte) 1).getVerticalSnapPreference());
    }
}
