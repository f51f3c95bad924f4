/*
 * Builds a real RecyclerView laid out at 400 by 1000 with 50-pixel rows, where chosen positions
 * are header rows held by SectionHeaderHolder. It then asks SectionHeaderDividerDecoration for
 * item offsets and records what its divider draws. The spacing and the divider are set straight on
 * the decoration's fields. The divider is a GradientDrawable whose draw only captures its bounds,
 * so rectangles are checked and pixels are not.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SectionHeaderDividerDecoration spaces every section header but the first and draws a divider above it. */
@RunWith(RobolectricTestRunner.class)
public class SectionHeaderDividerDecorationTest {
    /**
     * Each boolean marks whether that position is a header. getItemViewType turns it into view
     * type 1 for a header and 0 for a plain row, and onCreateViewHolder picks the holder class
     * from that type.
     */
    private static RecyclerView listOf(boolean... headers) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return headers[position] ? 1 : 0;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return viewType == 1 ? new SectionHeaderHolder(view) : new RecyclerView.ViewHolder(view) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return headers.length;
            }
        });
        // Measuring and laying out by hand attaches the child views, so getChildAt works without a
        // window. With 50-pixel rows the children's tops are 0, 50, 100, 150 and 200.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 1000);
        return recyclerView;
    }

    @Test
    public void headersAfterTheFirstGetSpaceAndADivider() {
        // Positions 0 and 3 are headers, and only position 3 is a header that is not first.
        RecyclerView list = listOf(true, false, false, true, false);
        SectionHeaderDividerDecoration decoration = new SectionHeaderDividerDecoration();
        decoration.topSpacing = 10;
        List<Rect> drawn = new ArrayList<>();
        GradientDrawable divider = new GradientDrawable() {
            @Override
            public void draw(Canvas canvas) {
                drawn.add(new Rect(getBounds()));
            }
        };
        // Height 4 sets the divider's thickness, as the expected rectangle below spans 160 to 164.
        divider.setSize(0, 4);
        decoration.divider = divider;

        Rect header = new Rect();
        // The decoration is never added to the list, so offsets come only from these direct calls
        // and the children keep their plain 50-pixel layout.
        decoration.getItemOffsets(header, list.getChildAt(3), list, new ItemState());
        assertEquals(10, header.top);
        Rect firstHeader = new Rect();
        decoration.getItemOffsets(firstHeader, list.getChildAt(0), list, new ItemState());
        assertEquals(0, firstHeader.top);
        Rect item = new Rect();
        decoration.getItemOffsets(item, list.getChildAt(1), list, new ItemState());
        assertEquals(0, item.top);

        // A blank Canvas is enough because the overridden draw only records bounds. A single
        // recorded rectangle means the first header got no divider.
        decoration.onDraw(new Canvas(), list, new ItemState());
        // Below the item before the header (bottom 150) plus the spacing, as tall as the divider.
        assertEquals(List.of(new Rect(0, 160, 400, 164)), drawn);
    }
}
