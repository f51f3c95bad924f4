/*
 * Checks that a StickyRecyclerView saves its state through a StickyInstanceStateDelegate as a
 * StickyViewController.SavedState. Restoring that state into a second list should hand the saved
 * visible range to the second controller and refresh it once. Both lists use view id 42, which
 * lets restoreHierarchyState give the saved Parcelable to the new view. Rows of a fixed 100 px
 * height in a 500 px tall view make the visible range a predictable five rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import just.adapter.sticky.StickyViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickyRecyclerViewTest {
    /**
     * Builds a list of 50 rows that is already laid out, with the controller and the view linked
     * both ways. The adapter is set before layOut so that layout has items to place.
     */
    private static StickyRecyclerView list(Context context, StickyViewController controller) {
        StickyRecyclerView view = new StickyRecyclerView(context);
        // Android stores hierarchy state by view id, so without an id nothing would be saved or
        // restored.
        view.setId(42);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Every row is exactly 100 px tall, which fixes how many rows fit on screen.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        controller.recyclerView = view;
        view.setInstanceStateDelegate(new StickyInstanceStateDelegate(controller));
        layOut(view);
        return view;
    }

    /**
     * Measuring and laying out at exactly 400 by 500 runs RecyclerView's layout pass without a
     * window, so rows are created and positioned.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 500);
    }

    @Test
    public void savedStateCarriesTheVisibleRangeBackToTheStickyController() {
        Context context = RuntimeEnvironment.getApplication();
        StickyRecyclerView saved = list(context, new StickyViewController());
        ((LinearLayoutManager) saved.getLayoutManager()).scrollToPositionWithOffset(10, 0);
        layOut(saved);

        SparseArray<Parcelable> container = new SparseArray<>();
        saved.saveHierarchyState(container);
        assertTrue(container.get(42) instanceof StickyViewController.SavedState);

        StickyViewController controller = new StickyViewController();
        StickyRecyclerView restored = list(context, controller);
        restored.restoreHierarchyState(container);
        // Row 10 sits at the top with offset 0, and 500 / 100 = 5 rows fit, so rows 10 to 14 are
        // visible.
        assertEquals(10, controller.firstVisiblePosition);
        assertEquals(14, controller.lastVisiblePosition);
        // A restore should refresh the controller exactly once, not once per restored field.
        assertEquals(1, controller.refreshes);
    }
}
