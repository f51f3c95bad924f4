package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view clear of the system windows. Callers pass a WindowInsetsCompat.Type mask; 7 is
 * Type.systemBars() (status bars 1, navigation bars 2, caption bar 4).
 */
public final class InsetsUtils {
    private InsetsUtils() {
    }

    /**
     * The insets of the given types are added to the padding the view has now, on every side, and
     * again whenever the window insets change. The insets are passed on unconsumed.
     */
    public static void applyInsets(View view, InsetTarget target, int typeMask) {
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(typeMask);
            v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
