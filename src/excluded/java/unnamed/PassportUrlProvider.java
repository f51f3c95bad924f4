/*
 * Builds passport URLs and a country code, choosing between two sources through flags.isEnabled().
 * When the flag is on, values come from N.O and the user country service. When it is off, they
 * come from the environment subdomain and the current locale region. Each method checks the flag
 * again on every call, so its result follows the flag's state at that moment.
 */
package unnamed;

import J.N;

import com.yandex.auth.browser.impl.InternalPassportEnvironmentProvider;

import kotlin.text.StringsKt;

import org.chromium.chrome.browser.yandex.UserCountryService;

public final class PassportUrlProvider {

    public TaskQueue flags;
    public HostResolver hostResolver;
    public InternalPassportEnvironmentProvider environmentProvider;

    public final String buildBaseUrl() {
        // When enabled, trimEnd strips every trailing '/' from N.O(4), so the base URL never ends
        // with a slash. The hostResolver.getClass() call only throws NullPointerException if
        // hostResolver is null.
        if (this.flags.isEnabled()) {
            this.hostResolver.getClass();
            return StringsKt.trimEnd((String) N.O(4), '/');
        } else {
            String subdomain = this.environmentProvider.getEnvironmentSubdomain();
            String locale = LocaleUtils2.currentRegion();

            int mode = UrlConstants.mode;
            return "https://".concat(UrlConstants.buildHost(subdomain, DomainSuffixes.forRegion(locale)));
        }
    }

    /**
     * With flags enabled, the region comes from UserCountryService; otherwise it comes from the
     * current locale. Either way it is mapped through DomainSuffixes.forRegion.
     */
    public final String getCountryCode() {
        String region;
        if (this.flags.isEnabled()) {
            region = UserCountryService.c();
        } else {
            region = LocaleUtils2.currentRegion();
        }

        int mode = UrlConstants.mode;
        return DomainSuffixes.forRegion(region);
    }

    public final String buildUrl() {
        if (this.flags.isEnabled()) {
            this.hostResolver.getClass();
            return StringFormat.concat("https://", (String) N.O(2));
        } else {
            return UrlConstants.buildPassportUrl(LocaleUtils2.currentRegion());
        }
    }
}
