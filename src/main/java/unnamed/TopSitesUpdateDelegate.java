/*
 * Receives the current top sites, wraps them in a read-only list, and packs that list with the
 * listener into a task. The task is run on the main thread, or posted there.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.history.TopSitesDelegate;

public final class TopSitesUpdateDelegate extends TopSitesDelegate {
    public CommandBundle listener;

    @Override  // org.chromium.chrome.browser.history.TopSitesDelegate
    public final void a(TopSite[] sites) {
        final CommandBundle listener = this.listener;
        // `Arrays.asList` is backed by the array, so later writes to `sites` show through the
        // list. A null array throws `NullPointerException`.
        List asList = Collections.unmodifiableList(Arrays.asList(sites));
        TopSitesUpdateTask task = new TopSitesUpdateTask((byte) 24);
        // The listener is read when this method is called, so a later change to the field does not
        // affect this task.
        task.target = listener;
        task.argument = asList;
        Logger6.mark();
        MainThreadRunner.runOnMainThreadOrPost(task, 6);
    }
}
