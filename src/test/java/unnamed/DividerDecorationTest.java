/*
 * Lays out a real RecyclerView of four 50 px rows in a 200 by 400 box and sets flags on the view
 * holders. It then checks both the offsets and the bounds that DividerDecoration draws, using a
 * recording drawable. The flags are set after layout, so they are in place before any decoration
 * call reads them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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

/** The list divider: under a highlighted row that a selected row follows, or under the last row when asked, space is kept and the divider drawn. */
@RunWith(RobolectricTestRunner.class)
public class DividerDecorationTest {
    /**
     * Records the bounds at each draw call as a copy, because the drawable's bounds rect is reused
     * between calls.
     */
    private static final class RecordingDivider extends Drawable {
        final List<Rect> drawn = new ArrayList<>();

        @Override
        public void draw(Canvas canvas) {
            drawn.add(new Rect(getBounds()));
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    @Test
    public void aDividerGoesUnderHighlightedRowsFollowedByASelectedOneOrLast() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<CachedViewHolder>() {
            @Override
            public CachedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Every row is fixed at 200 by 50, which puts row i at top 50 times i; the drawn
                // rects below depend on this.
                row.setLayoutParams(new RecyclerView.LayoutParams(200, 50));
                return new CachedViewHolder(row);
            }

            @Override
            public void onBindViewHolder(CachedViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // Measuring and laying out by hand attaches all four rows as children without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);
        CachedViewHolder[] rows = new CachedViewHolder[4];
        for (int i = 0; i < 4; i++) {
            rows[i] = (CachedViewHolder) list.getChildViewHolder(list.getChildAt(i));
        }
        // Row 0 is highlighted and followed by the selected row 1. Row 1 is followed by row 2,
        // which is not selected. Row 3 is highlighted and last.
        rows[0].isHighlighted = true;
        rows[1].isSelected = true;
        rows[1].isHighlighted = true;
        rows[3].isHighlighted = true;

        DividerDecoration decoration = new DividerDecoration();
        RecordingDivider divider = new RecordingDivider();
        decoration.divider = divider;
        // The divider height sets both the bottom offset kept under a row and the height of the
        // drawn rect.
        decoration.dividerHeight = 2;

        Rect offsets = new Rect();
        // Row 0 is followed by a selected row, so it keeps 2 px of space at its bottom.
        decoration.getItemOffsets(offsets, list.getChildAt(0), list, null);
        assertEquals(new Rect(0, 0, 0, 2), offsets);
        Rect none = new Rect();
        // Row 1 is highlighted, but the next row is not selected, so no space is kept.
        decoration.getItemOffsets(none, list.getChildAt(1), list, null);
        assertEquals(new Rect(), none);

        decoration.onDrawOver(new Canvas(), list);
        // Without drawAfterLast, only row 0's divider is drawn, from its bottom at 50 down to 52
        // across the full 200 px width.
        assertEquals(Arrays.asList(new Rect(0, 50, 200, 52)), divider.drawn);

        decoration.drawAfterLast = true;
        divider.drawn.clear();
        decoration.onDrawOver(new Canvas(), list);
        // With drawAfterLast, row 3's bottom at 200 also gets a divider, from 200 to 202.
        assertEquals(Arrays.asList(new Rect(0, 50, 200, 52), new Rect(0, 200, 200, 202)), divider.drawn);
    }
}
