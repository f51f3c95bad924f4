/*
 * Settings entry whose title and value text come from string resources, chosen by one test: both
 * theme flags enabled and SystemSupport available. Change listeners are added to and removed from
 * both observerRegistry and repository, so one listener hears from both sources. addObserver and
 * removeObserver only cast their argument to Runnable and forward it. No constructor sets the
 * fields, so activity, prefs, repository and observerRegistry must be assigned before the methods
 * that read them run.
 */
package unnamed;

import android.app.Activity;

public final class AppearanceSettingItem implements OptionSpec {
    public Activity activity;
    public ActionHolder3 prefs;
    public SettingsSource repository;
    public LifecycleHook theme;
    public ItemList6 observerRegistry;
    public ToolbarCallback lifecycle;

    public AppearanceSettingItem() {
    }

    @Override
    public final void addListener(Runnable listener) {
        this.observerRegistry.add(listener);
        this.repository.addListener(listener);
    }

    @Override
    public final int getIconRes() {
        return 2132083573;
    }

    @Override
    public final void removeListener(Runnable listener) {
        this.observerRegistry.remove(listener);
        this.repository.removeListener(listener);
    }

    @Override
    public final String getTitle() {
        // When both flags are enabled and system support holds, the first resource is used; if any
        // of the three is off, the second is used.
        int stringRes = PrimaryThemeFlag.INSTANCE.isEnabled() && SecondaryThemeFlag.INSTANCE.isEnabled() && SystemSupport.isAvailable() ? 2132086591 : 2132086661;
        return this.activity.getString(stringRes);
    }

    @Override
    public final boolean isSelected() {
        return false;
    }

    @Override
    public final String getValue() {
        // Under that same condition the value line is empty and no resource is loaded.
        if (PrimaryThemeFlag.INSTANCE.isEnabled() && SecondaryThemeFlag.INSTANCE.isEnabled() && SystemSupport.isAvailable()) {
            return "";
        }

        // Otherwise the text depends only on SystemSupport.
        int stringRes = SystemSupport.isAvailable() ? 2132087018 : 2132085746;
        return this.activity.getString(stringRes);
    }

    @Override
    public final boolean isHighlighted() {
        ActionHolder3 holder = this.prefs;
        if (holder.isSet()) {
            // Returns false unless the holder reports it is set; in that case the exception built
            // by CommonUtils5.notSupported is thrown.
            throw CommonUtils5.notSupported(holder);
        }
        return false;
    }

    @Override
    public final String getDescription() {
        return "";
    }

    @Override
    public final void addObserver(Object arg) {
        // An argument that is not a Runnable fails here with ClassCastException.
        addListener((Runnable) arg);
    }

    @Override
    public final void removeObserver(Object arg) {
        removeListener((Runnable) arg);
    }
}
