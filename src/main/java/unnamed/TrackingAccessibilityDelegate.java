package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

/**
 * Wraps a view's accessibility delegate (original, null for none): fills the node as the original
 * does, keeps the last node per view in nodeCache and hands it to the shared listeners.
 */
public final class TrackingAccessibilityDelegate extends View.AccessibilityDelegate {
    /** View's delegate field, for platforms without getAccessibilityDelegate; null where absent. */
    public static final Field delegateField = findDelegateField();

    public View.AccessibilityDelegate original;
    public List listeners;
    public HashMap nodeCache;

    private static Field findDelegateField() {
        try {
            Field field = View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        if (original != null) {
            original.onInitializeAccessibilityNodeInfo(host, info);
        } else {
            super.onInitializeAccessibilityNodeInfo(host, info);
        }
        nodeCache.put(host, info);
        for (Object listener : listeners) {
            ((TreeListener) listener).onNodeInfo(host, info);
        }
    }
}
