/*
 * Callback that receives a boolean result and acts on the object in its public state field, which
 * must be set to the type the kind expects. Kind 0 refreshes a SerpCountryState's feature flag and
 * country. Every other kind triggers a FeedRefresher refresh.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.yandex.UserCountryService;

public final class CountryUpdateCallback implements BooleanCallback {
    public Object state;
    public final byte kind;

    public CountryUpdateCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean flag) {
        byte kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                SerpCountryState state = (SerpCountryState) this.state;
                // Work is skipped only when the feature is already enabled and the incoming flag
                // is false.
                if (!state.featureEnabled || flag) {
                    // When UserCountryService.b is false, a failure is logged and featureEnabled
                    // ends up false. Otherwise it takes N.Z's result.
                    if (!UserCountryService.b) {
                        SharedUtils2.logFailure("UserCountryService not initialized!", null);
                    } else {
                        result = N.Z(31);
                    }
                    state.featureEnabled = result;
                    // The country comes from UserCountryService when b is true, and otherwise from
                    // the "serp_country_mcc" preference, with null as its default.
                    state.updateCountry(UserCountryService.b ? UserCountryService.b() : Prefs.getStringPref("serp_country_mcc", null));
                }
                return;
            // The incoming flag is ignored here. The refresh always gets false and the current
            // FeedStateHolder state.
            default:
                ((FeedRefresher) this.state).refresh(false, FeedStateHolder.INSTANCE.getState());
                return;
        }
    }
}
