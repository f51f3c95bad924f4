/*
 * Adds and removes RegionListener observers either through UserCountryService or through a local
 * ResumableList, chosen by featureCheck at each call.
 */
package unnamed;

import org.chromium.chrome.browser.yandex.UserCountryService;

public final class RegionListenerRegistry
    implements Observable2 {
    public ResumableList registry;
    public boolean initialized;
    public TaskQueue featureCheck;

    @Override
    public final void addObserver(Object obj) {
        RegionListener RegionListener = (RegionListener) obj;
        register(RegionListener);
    }

    @Override
    public final void removeObserver(Object obj) {
        RegionListener RegionListener = (RegionListener) obj;
        // The flag is read again on removal, so removal reaches the store used at add time only if
        // featureCheck gives the same answer both times.
        if (featureCheck.isEnabled()) {
            UserCountryService.c.f(RegionListener);
        } else {
            registry.remove(RegionListener);
        }
    }

    public final void register(RegionListener RegionListener) {
        if (featureCheck.isEnabled()) {
            UserCountryService.a(RegionListener);
        } else {
            registry.add(RegionListener);
        }
    }

}
