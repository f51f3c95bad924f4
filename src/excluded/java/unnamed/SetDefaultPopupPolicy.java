/*
 * Decides whether a popup may be shown and records each show and close. shouldShowPopup checks a
 * command-line switch, the request filter, stored prefs and flag options, and sets popupShown when
 * it admits a popup through the wave path. onPopupShown then stores the current wave, which keeps
 * that path closed until the wave option grows.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.chromium.base.CommandLine;

public final class SetDefaultPopupPolicy implements PopupPolicy {
    public EventTypeHolder installState;
    public ContentHolder2 defaultBrowserState;
    public PopupFilter filter;
    public boolean popupShown;

    @Override
    public final void onPopupClosed() {
        // getClass throws NullPointerException if installState is null, before any pref is
        // written.
        this.installState.getClass();
        Prefs.putIntPref(Prefs.getIntPref("setdefault_popup_close_count", 0) + 1, "setdefault_popup_close_count");
        Prefs.putLongPref(System.currentTimeMillis(), "setdefault_popup_last_close");
    }

    @Override
    public final void onPopupShown() {
        CookieStorage2 cookieStorage20 = this.defaultBrowserState.content;
        int v = cookieStorage20.prefs.delegate.getInt("default_browser_popup_show_count", 0);
        long v1 = System.currentTimeMillis();
        BatchingSharedPreferences batchingSharedPreferences0 = cookieStorage20.prefs;
        batchingSharedPreferences0.edit().putLong("default_browser_popup_last_shown", v1).apply();
        batchingSharedPreferences0.edit().putInt("default_browser_popup_show_count", v + 1).apply();
        // popupShown is only set by shouldShowPopup's wave path, and the stored wave blocks that
        // path until the wave option rises above it.
        if(this.popupShown) {
            EventTypeHolder eventTypeHolder0 = this.installState;
            int v2 = AppUtils2.getIntWithDefault(SetDefaultConfig.wave, "wave", 0);
            eventTypeHolder0.getClass();
            Prefs.putIntPref(v2, "setdefault_new_wave");
        }
    }

    @Override
    public final boolean shouldShowPopup(PopupRequest popupRequest0) {
        ContentHolder2 contentHolder20 = this.defaultBrowserState;
        EventTypeHolder eventTypeHolder0 = this.installState;
        if(!CommandLine.d.d("disable-popups") && this.filter.matches(popupRequest0)) {
            eventTypeHolder0.getClass();
            // If either pref is true, this block is skipped and the method returns true.
            if(!Prefs.getBoolPref("setdefault_shifted_popup_pending", false) && !Prefs.getBoolPref("setdefault_is_default", false)) {
                CounterType[] counterTypes = CounterType.values();
                BooleanFlag counterFlag = CounterTypeFlags.lock;
                CounterType counterType1 = CounterType.INSTALLATION_STATE_MONITOR;
                // Uses installation_state.start_counter when the counter_type option is
                // INSTALLATION_STATE_MONITOR and setdefault_launch_counter otherwise; a count
                // below start_num refuses the popup.
                int v = ((CounterType)AppUtils2.getEnumOption(counterFlag, "counter_type", counterType1, counterTypes)) == counterType1
                        ? Prefs.getIntPref("installation_state.start_counter", 0)
                        : Prefs.getIntPref("setdefault_launch_counter", 0);
                BooleanFlag config = SetDefaultConfig.wave;
                if(v < AppUtils2.getIntWithDefault(config, "start_num", 0)) {
                    return false;
                }
                CookieStorage2 cookieStorage20 = contentHolder20.content;
                CookieStorage2 cookieStorage21 = contentHolder20.content;
                int v1 = cookieStorage20.prefs.delegate.getInt("default_browser_popup_show_count", 0);
                // A show count of 0 skips every later check and returns true.
                if(v1 != 0) {
                    long v2 = System.currentTimeMillis() - cookieStorage21.prefs.delegate.getLong("default_browser_popup_last_shown", 0L);
                    int v3 = AppUtils2.getIntWithDefault(config, "old_user_days_after_install", 0);
                    int v4 = AppUtils2.getIntWithDefault(config, "old_user_days_since_last_show", 0);
                    waveCheck: {
                        maxShowCheck: {
                            // Negative day options turn off the old-user path. Otherwise, once
                            // both day thresholds have passed, control goes straight to the
                            // max_show check.
                            if(v3 >= 0 && v4 >= 0) {
                                TimeUnit timeUnit0 = TimeUnit.DAYS;
                                if(v2 >= timeUnit0.toMillis(v4) && System.currentTimeMillis() - ProcessInfo.instance.installTime > timeUnit0.toMillis(v3)) {
                                    break maxShowCheck;
                                }
                            }
                            // Pause after the first, second and third show; later shows go straight to the wave check.
                            if(v1 != 0 && (v1 != 1 ? v1 != 2 ? v1 != 3 || v2 <= 1296000000L : v2 <= 691200000L
                                    : v2 <= 604800000L)) {
                                break waveCheck;
                            }
                        }
                        // Reached from the old-user path or once the pause has passed. For
                        // example, with two shows and the last one nine days ago, the eight-day
                        // limit of 691200000 ms is exceeded and control lands here. Below max_show
                        // the popup is allowed; otherwise the wave check follows.
                        if(cookieStorage21.prefs.delegate.getInt("default_browser_popup_show_count", 0) < AppUtils2.getIntWithDefault(config, "max_show", 0)) {
                            return true;
                        }
                    }
                    // Refuses within 5184000000 ms, 60 days, of LAST_INSTALL_PREF, or when the
                    // wave option is not above setdefault_new_wave; otherwise it sets popupShown
                    // and allows the popup.
                    long v6 = PrefsStore.prefs.getLong("LAST_INSTALL_PREF", 0L);
                    if(System.currentTimeMillis() <= v6 + 5184000000L
                            || AppUtils2.getIntWithDefault(config, "wave", 0) <= Prefs.getIntPref("setdefault_new_wave", 0)) {
                        return false;
                    }
                    this.popupShown = true;
                }
            }
            return true;
        }
        return false;
    }
}
