package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Per-view state kept beside the views (weakly, so that it goes with them), and the compat
 * accessibility delegate.
 */
public final class ViewCompatCache {
    public static final WeakHashMap<View, Object> cache = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();

    private ViewCompatCache() {
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void setAccessibilityHeading(View view, boolean heading) {
        ViewCompat.setAccessibilityHeading(view, heading);
    }
}
