package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Sees the accessibility node of each view that AccessibilityTreeUpdater has wrapped, whenever
 * the node is filled in.
 */
public interface TreeListener {
    void onNodeInfo(View host, AccessibilityNodeInfo info);
}
