/*
 * Finishes the conflicts screen after logging, but only once no conflicts remain.
 */
package unnamed;

import com.yandex.browser.preferences.activities.PassmanConflictsSettingsActivity;

public final class PassmanConflictResolver {
    public PassmanConflictsSettingsActivity activity;
    public ConflictList conflicts;
    public ObserverRegistry5 logger;

    public final void onConflictResolved() {
        ConflictList list = this.conflicts;
        int count = list.items.length;

        // Any remaining conflict keeps the activity open.
        if (count == 0) {
            // getClass throws NullPointerException if logger is unset.
            logger.getClass();
            LoggerFactory.getLogger("main").i("passman sync conflict resolved");

            PassmanConflictsSettingsActivity conflictsSettingsActivity = this.activity;
            conflictsSettingsActivity.finishConflicts();

        }

    }
}
