package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that cuts text that doesn't fit at its end and marks the cut with its ellipsis.
 */
public class EllipsizingTextView extends AppCompatTextView {
    public CharSequence ellipsis = "\u2026";

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public final void setEllipsis(char ellipsis) {
        this.ellipsis = String.valueOf(ellipsis);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
