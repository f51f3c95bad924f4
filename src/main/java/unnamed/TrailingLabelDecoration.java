/*
 * Reserves space after the last list item and draws a trailing label there: a text, then an icon
 * and an optional subtitle to its right. getItemOffsets adds the gap only for the final adapter
 * position. onDraw paints only when the last child on screen is that final item. Lazy values
 * supply the bottom gap, the icon spacing and the icon's vertical shift.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.sequences.SequencesKt;

public final class TrailingLabelDecoration extends ItemDecorationBase {
    public Drawable icon;
    public LazyValue bottomSpacing;
    public float baselineY;
    public int extraBottom;
    public Paint paint;
    public float leftOffset;
    public LazyValue horizontalSpacing;
    public String text;
    public String subtitle;
    public LazyValue verticalOffset;

    public final float getIconVerticalOffset() {
        return ((Number) this.verticalOffset.getValue()).floatValue();
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, ItemState listState) {
        // For an empty list last is -1, so no offset is set.
        int last = listState.getItemCount() - 1;
        if (last >= 0 && recyclerView.getChildAdapterPosition(view) == last) {
            rect.bottom = this.extraBottom + ((int) ((Number) this.bottomSpacing.getValue()).floatValue());
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, ItemState listState) {
        LazyValue lazyValue = this.horizontalSpacing;
        LazyValue lazyValue2 = this.bottomSpacing;
        String str = this.subtitle;
        Paint paint = this.paint;
        Drawable drawable = this.icon;
        float f = this.baselineY;
        View lastChild = (View) SequencesKt.lastOrNull(new ViewGroupSequence(recyclerView));
        if (lastChild != null) {
            int last = listState.getItemCount() - 1;
            if (last >= 0 && recyclerView.getChildAdapterPosition(lastChild) == last) {
                // In a short list the label is pushed down toward the canvas bottom. For example,
                // with a 1000 px canvas, extraBottom 40, padding 20, spacing 30 and a last child
                // ending at 500, bottom becomes max(500, 910) = 910.
                int bottom = Math.max(lastChild.getBottom(),
                        canvas.getHeight() - this.extraBottom - recyclerView.getPaddingBottom()
                        - (int) ((Number) lazyValue2.getValue()).floatValue());
                float paddingLeft = recyclerView.getPaddingLeft();
                // The origin is placed so that the text baseline, drawn at y = baselineY, lands at
                // bottom plus the bottom spacing.
                float top = ((Number) lazyValue2.getValue()).floatValue() + bottom - f;
                int save = canvas.save();
                canvas.translate(paddingLeft, top);
                try {
                    canvas.drawText(this.text, 0.0f, f, paint);
                    float f2 = this.leftOffset;
                    // Without a subtitle, the icon is drawn leftOffset to the right and shifted
                    // down. With a subtitle, the icon is shifted up instead, and the subtitle
                    // follows after the icon's width plus spacing, back on the text baseline.
                    if (str == null) {
                        canvas.translate(f2, getIconVerticalOffset());
                        if (drawable != null) {
                            drawable.draw(canvas);
                        }
                    } else {
                        canvas.translate(f2 + ((Number) lazyValue.getValue()).floatValue(), -getIconVerticalOffset());
                        if (drawable != null) {
                            drawable.draw(canvas);
                            canvas.translate(drawable.getBounds().width() + ((Number) lazyValue.getValue()).floatValue(), getIconVerticalOffset());
                        } else {
                            canvas.translate(0.0f, getIconVerticalOffset());
                        }
                        canvas.drawText(str, 0.0f, f, paint);
                    }
                } finally {
                    // Restoring to the saved count undoes every translation, even if drawing
                    // throws.
                    canvas.restoreToCount(save);
                }
            }
        }
    }
}
