/*
 * Settings item whose title comes from a string resource and whose fragment class is
 * SettingsListFragment.
 */
package unnamed;

import android.app.Activity;

public final class ModernSettingsEntry extends ItemCollector {
    public ModernSettingsEntry(Activity activity) {
        super(activity);
        setTitleRes(R.string.mshad_settings_forma);
        fragmentClass = SettingsListFragment.class;
    }
}
