package unnamed;

import android.view.View;

import com.yandex.browser.tablist.view.TabListRecyclerView;

/**
 * A subtree accessibility change that the tab list posts, delivered to the list's base
 * notification when the task runs.
 */
public final class SubtreeAccessibilityTask implements Runnable {
    public View child;
    public View source;
    public int changeType;
    public TabListRecyclerView target;

    @Override
    public final void run() {
        target.dispatchSubtreeAccessibilityChanged(child, source, changeType);
    }
}
