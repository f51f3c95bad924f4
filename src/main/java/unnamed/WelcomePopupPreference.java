/*
 * Reports itself disabled by command line when the welcome_popups_enabled pref is false; an unset
 * pref counts as enabled.
 */
package unnamed;

public final class WelcomePopupPreference extends BaseObservable {
    public WelcomePopupPreference(String str) {
        super(str);
    }

    @Override
    public final boolean isDisabledByCommandLine() {
        return !Prefs.getBoolPref("welcome_popups_enabled", true);
    }
}
