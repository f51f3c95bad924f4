/*
 * Fills a URL template through String.format with the environment subdomain first and the country
 * code second, then parses it as a Uri. It returns a request that has been configured and marked
 * as configured.
 */
package unnamed;

import android.net.Uri;

public final class WebUrlFactory {

    public final PassportUrlProvider appConfig;

    public WebUrlFactory(PassportUrlProvider appConfig) {
        this.appConfig = appConfig;
    }

    public final TurboAppRequest buildUrl(String string) {
        Uri uri = Uri.parse(String.format(string,
                appConfig.environmentProvider.getEnvironmentSubdomain(),
                appConfig.getCountryCode()));
        TurboAppRequest request = new TurboAppRequest(uri);
        request.configure();
        request.configured = true;
        return request;
    }
}
