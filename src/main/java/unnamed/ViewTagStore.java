package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Per-view tags kept beside the views (weakly), the compat accessibility delegate and showing a view.
 */
public final class ViewTagStore {
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();

    private ViewTagStore() {
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void setShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
