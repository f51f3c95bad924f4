/*
 * Lays out a horizontal RecyclerView of fixed-size items with known padding and margins. It then
 * checks RecyclerOrientationHelper for orientations 0 and 1 against the first child: end after
 * padding, decorated start, end and measurement. Finally it checks that offsetChildren moves the
 * children along the matching axis.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The snap helpers' orientation helper: orientation 0 measures along x, 1 along y, with margins and paddings counted. */
@RunWith(RobolectricTestRunner.class)
public class AxisOrientationHelperTest {
    @Test
    public void eachOrientationReadsItsOwnAxisOfTheLaidOutList() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        list.setLayoutManager(layoutManager);
        // Padding is left 16, top 8, right 24 and bottom 12. The list is later measured at 1080 by
        // 400.
        list.setPadding(16, 8, 24, 12);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Each item is 100 by 50 with margins of left 4, top 2, right 6 and bottom 3.
                ItemLayoutParams params = new ItemLayoutParams(100, 50);
                params.setMargins(4, 2, 6, 3);
                item.setLayoutParams(params);
                return new RecyclerView.ViewHolder(item) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // An exact measure and layout put real children with real bounds in place, so
        // getChildAt(0) has one to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        View first = layoutManager.getChildAt(0);
        RecyclerOrientationHelper x = RecyclerOrientationHelper.create(layoutManager, 0);
        RecyclerOrientationHelper y = RecyclerOrientationHelper.create(layoutManager, 1);

        // 1080 minus the right padding of 24 gives 1056. The child's left is 16 + 4 = 20, so its
        // decorated start is 16, its end is 20 + 100 + 6 = 126, and its measurement is 4 + 100 + 6
        // = 110.
        assertEquals(1056, x.getEndAfterPadding());
        assertEquals(16, x.getDecoratedStart(first));
        assertEquals(126, x.getDecoratedEnd(first));
        assertEquals(110, x.getDecoratedMeasurement(first));

        // Vertically, 400 - 12 = 388. The child's top is 8 + 2 = 10, so its decorated start is 8,
        // its end is 10 + 50 + 3 = 63, and its measurement is 2 + 50 + 3 = 55.
        assertEquals(388, y.getEndAfterPadding());
        assertEquals(8, y.getDecoratedStart(first));
        assertEquals(63, y.getDecoratedEnd(first));
        assertEquals(55, y.getDecoratedMeasurement(first));

        // Left moves from 20 to 25 and top from 10 to 17, each helper shifting only its own axis.
        x.offsetChildren(5);
        y.offsetChildren(7);
        assertEquals(25, first.getLeft());
        assertEquals(17, first.getTop());
    }
}
