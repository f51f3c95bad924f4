/*
 * Mutable holder for the objects behind the Passman conflicts settings screen. It has no behavior,
 * and each field stays null until it is assigned.
 */
package unnamed;

import com.yandex.browser.preferences.activities.PassmanConflictsSettingsActivity;

import java.util.ArrayList;

public final class PassmanConflictsState {
    public PassmanConflictsSettingsActivity activity;
    public ArrayList conflicts;
    public PassmanConflictsPresenter presenter;
    public KeyConflictHolder settings;
    public PassmanConflictsRouter router;
    public PassmanConflictsNavigator navigator;

    public PassmanConflictsState() {
    }
}
