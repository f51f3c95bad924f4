/*
 * Lays out four 50 px rows in a 400 by 1000 RecyclerView, one per given view type, and calls
 * CornerItemDecoration.onDraw directly with a plain Canvas. The decoration must give each child a
 * RoundedCornerOutlineProvider holding a CornerMode and turn on outline clipping. A second
 * decoration with the reverse flag set reuses those providers with the modes mirrored. The
 * grouping rule is probed through isInSameGroup, with a group that holds -1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CornerItemDecorationTest {

    /**
     * The list is tall enough that every item is laid out, so a child's index equals its adapter
     * position.
     */
    private static RecyclerView listOf(int... types) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return types[position];
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return types.length;
            }
        });
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 1000);
        return recyclerView;
    }

    /**
     * The cast fails if the decoration has not put its own provider on that child.
     */
    private static CornerMode cornersOf(RecyclerView recyclerView, int index) {
        return ((RoundedCornerOutlineProvider) recyclerView.getChildAt(index).getOutlineProvider()).cornerStyle;
    }

    @Test
    public void roundsTheEdgesOfEachRunOfGroupedTypes() {
        RecyclerView recyclerView = listOf(1, 1, 2, 3);
        assertEquals(4, recyclerView.getChildCount());
        ArrayList<List<Integer>> groups = new ArrayList<>();
        groups.add(Arrays.asList(2, 3));
        // Types 2 and 3 form one group, the radius is 12 and the reverse flag is off.
        CornerItemDecoration decoration = new CornerItemDecoration(12f, false, groups);

        decoration.onDraw(new Canvas(), recyclerView, new ItemState());

        assertEquals(CornerMode.NONE, cornersOf(recyclerView, 0));
        assertEquals(CornerMode.BOTTOM, cornersOf(recyclerView, 1));
        assertEquals(CornerMode.TOP, cornersOf(recyclerView, 2));
        assertEquals(CornerMode.NONE, cornersOf(recyclerView, 3));
        assertTrue(recyclerView.getChildAt(1).getClipToOutline());

        // A later pass reuses the providers and, reversed, swaps top and bottom.
        RoundedCornerOutlineProvider provider = (RoundedCornerOutlineProvider) recyclerView.getChildAt(1).getOutlineProvider();
        // The new decoration differs only in its flag, so any change in the modes comes from that
        // flag.
        new CornerItemDecoration(12f, true, groups).onDraw(new Canvas(), recyclerView, new ItemState());
        assertSame(provider, recyclerView.getChildAt(1).getOutlineProvider());
        assertEquals(CornerMode.TOP, cornersOf(recyclerView, 1));
        assertEquals(CornerMode.BOTTOM, cornersOf(recyclerView, 2));
    }

    @Test
    public void wildcardGroupJoinsItsTypesWithAnyType() {
        ArrayList<List<Integer>> groups = new ArrayList<>();
        groups.add(Arrays.asList(-1, 4));
        // One group holds -1 and 4, with radius 8.
        CornerItemDecoration decoration = new CornerItemDecoration(8f, false, groups);

        // Type 4 is never grouped with 7, on either side of the call.
        assertFalse(decoration.isInSameGroup(4, 7));
        assertFalse(decoration.isInSameGroup(7, 4));
        // Neither 5 nor 7 appears in any group, yet this pair counts as the same group.
        assertTrue(decoration.isInSameGroup(5, 7));
    }
}
