/*
 * A ResolveItemBase that also keeps the ResolveInfo it was resolved from.
 */
package unnamed;

import android.content.pm.ResolveInfo;

public final class AppResolveItem extends ResolveItemBase {
    public final ResolveInfo resolveInfo;

    public AppResolveItem(String packageName, String startTime, ResolveInfo resolveInfo, String startTimeUTC, boolean isPauseEvent, String count, boolean userId) {
        // The arguments reach the base constructor in a different order than they are declared
        // here.
        super(packageName, startTime, startTimeUTC, count, isPauseEvent, userId);
        this.resolveInfo = resolveInfo;
    }
}
