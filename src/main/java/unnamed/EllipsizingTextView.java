package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that cuts text that doesn't fit at its end and marks the cut with its ellipsis.
 */
public class EllipsizingTextView extends AppCompatTextView {
    public CharSequence ellipsis = "\u2026";
    public boolean tightenWidth;

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public final void setEllipsis(char ellipsis) {
        this.ellipsis = String.valueOf(ellipsis);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public final void setEllipsis(CharSequence ellipsis) {
        this.ellipsis = ellipsis;
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /** With tightenWidth on, a text of several lines is measured only as wide as its widest line. */
    public final void setTightenWidth(boolean tightenWidth) {
        this.tightenWidth = tightenWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (!tightenWidth || layout == null || layout.getLineCount() < 2) {
            return;
        }
        float widest = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            widest = Math.max(widest, layout.getLineWidth(line));
        }
        int width = (int) Math.ceil(widest) + getCompoundPaddingLeft() + getCompoundPaddingRight();
        if (width < getMeasuredWidth()) {
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }
}
