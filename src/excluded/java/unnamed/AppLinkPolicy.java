/*
 * Decides the status of an app link and whether a domain is allowed. resolveStatus prefers a
 * status stored per key in the local store and otherwise builds one from a config default.
 * isDomainAllowed lets a feature flag choose between a native check and a local domain list.
 */
package unnamed;

import J.N;

import android.app.Application;

import java.util.List;

public final class AppLinkPolicy {
    public Application application;
    public ApplinkKeyStore preferences;
    public NativeDomainBridge domainList;
    public TaskQueue featureFlags;
    public SettingsStorage statusStore;
    public ApplinkLocalStore localStore;

    public final AppLinkStatus resolveStatus(final String s, final String s2, final List list, final boolean b) {
        final BooleanFlag config = ExternalApplinksConfig.CONFIG;
        int n;
        if (config.isEnabled() && AppUtils2.getBooleanWithDefault(config, "ignore_user_preference", false)) {
            n = -1;
        }
        else {
            n = this.localStore.prefs.getInt(s, -1);
            // -1 means nothing is stored. A stored 2 is also skipped when b is true, so stored 2
            // with b true falls through to the default, while stored 1 returns at once.
            if (n != -1 && (!b || n != 2)) {
                return new AppLinkStatus(n, s2, 4);
            }
        }
        int n2 = -1;
        if (config.isEnabled()) {
            final int intFlag = AppUtils2.getIntWithDefault(config, "default_applink_status", 0);
            // Config values outside 0..2 are replaced by 0. With the config off, the default stays
            // -1.
            if (intFlag < 0 || intFlag > 2) {
                n2 = 0;
            }
            else {
                n2 = intFlag;
            }
        }
        return new AppLinkStatus(n2, list, s2);
    }

    public final boolean isDomainAllowed(final String s) {
        if (this.featureFlags.isEnabled()) {
            return N.ZO(24, s);
        }
        return ApplinkDomainList.getDomains().contains(s);
    }
}
