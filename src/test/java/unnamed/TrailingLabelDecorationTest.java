/*
 * Drives TrailingLabelDecoration on a laid-out RecyclerView of fixed-height items and records what
 * it draws through a Canvas that only tracks translation. getItemOffsets is checked for the extra
 * room under the last item only. onDraw is checked for where the label and the optional subtitle
 * land, and for drawing nothing when the state claims more items than are laid out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TrailingLabelDecoration reserves room under the last item and draws its label there, kept at the viewport bottom. */
@RunWith(RobolectricTestRunner.class)
public class TrailingLabelDecorationTest {
    /** Records where text lands once the translations are applied. */
    static final class RecordingCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();
        float dx;
        float dy;

        /**
         * Reports the same 1000-pixel height the list is laid out with, so the viewport bottom in
         * the expected positions is fixed.
         */
        @Override
        public int getHeight() {
            return 1000;
        }

        /**
         * save returns a fixed count and restoreToCount clears the whole translation. Each save
         * and restore pair therefore starts again from the origin; nested saves are not modelled.
         */
        @Override
        public int save() {
            return 1;
        }

        @Override
        public void restoreToCount(int count) {
            dx = 0;
            dy = 0;
        }

        /**
         * Translations accumulate until the next restore, and drawText adds them to the position
         * it is given.
         */
        @Override
        public void translate(float x, float y) {
            dx += x;
            dy += y;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Each entry is text@x,y in final coordinates, so the assertions compare plain
            // strings.
            texts.add(text + "@" + (x + dx) + "," + (y + dy));
        }
    }

    /**
     * Builds a list of count items, each 50 pixels high, measured and laid out at 400 by 1000 so
     * that getChildAt has children without a window. With three items the last child's bottom is
     * 150, the first term of the max in the expected baseline.
     */
    static RecyclerView listOf(int count) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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
                return count;
            }
        });
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 1000);
        return recyclerView;
    }

    /**
     * The cast gives the lambda the Supplier<Object> type that the LazyValue constructor takes, so
     * each spacing is a fixed float.
     */
    private static LazyValue lazy(float value) {
        return new LazyValue((Supplier<Object>) () -> value);
    }

    @Test
    public void labelSitsUnderTheLastItemAtTheViewportBottom() {
        RecyclerView list = listOf(3);
        ItemState state = new ItemState();
        // The decoration compares this count with the laid-out children. Raising it to 4 at the
        // end makes the child at position 2 no longer the adapter's last item.
        state.itemCount = 3;
        TrailingLabelDecoration decoration = new TrailingLabelDecoration();
        decoration.extraBottom = 40;
        decoration.bottomSpacing = lazy(16f);
        decoration.horizontalSpacing = lazy(8f);
        decoration.verticalOffset = lazy(5f);
        decoration.baselineY = 12f;
        decoration.leftOffset = 30f;
        decoration.paint = new Paint();
        decoration.text = "End";

        Rect last = new Rect();
        decoration.getItemOffsets(last, list.getChildAt(2), list, state);
        // The last item gets extraBottom plus bottomSpacing, 40 + 16 = 56.
        assertEquals(56, last.bottom);
        Rect first = new Rect();
        decoration.getItemOffsets(first, list.getChildAt(0), list, state);
        assertEquals(0, first.bottom);

        RecordingCanvas canvas = new RecordingCanvas();
        // The max keeps the label at the viewport bottom while the list is short. The 150 would
        // win only once the last item's bottom went below 944.
        decoration.onDraw(canvas, list, state);
        // max(150, 1000 - 40 - 16) + 16 is the label's baseline.
        assertEquals(List.of("End@0.0,960.0"), canvas.texts);

        GradientDrawable icon = new GradientDrawable();
        icon.setBounds(0, 0, 20, 20);
        decoration.icon = icon;
        decoration.subtitle = "More";
        canvas.texts.clear();
        // Only the recorded texts are cleared; the decoration keeps its earlier fields, so the
        // label line is expected again alongside the subtitle.
        decoration.onDraw(canvas, list, state);
        // The subtitle follows the icon: 30 + 8, then the icon's 20 + 8.
        assertEquals(List.of("End@0.0,960.0", "More@66.0,960.0"), canvas.texts);

        // Nothing is drawn while the adapter's last item is not laid out.
        state.itemCount = 4;
        canvas.texts.clear();
        decoration.onDraw(canvas, list, state);
        assertEquals(List.of(), canvas.texts);
    }
}
