/*
 * Builds the JSON body of a reviews request from device, locale and theme data. buildRequestBody
 * collects nine named variables in a fixed order and drops the null ones. It logs a warning on the
 * REVIEWS route that names the dropped variables, then serializes the rest under a single reviews
 * key with the Gson taken from the lazy delegate.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class ReviewsRequestBuilder {
    public final RouteResolver apiClient;
    public final DeviceIdSource deviceInfo;
    public final LazyValue gson$delegate;
    public final LocaleProvider localeProvider;

    public ReviewsRequestBuilder(DeviceIdSource deviceInfo, LocaleProvider localeProvider, RouteResolver apiClient) {
        LazyValue gsonLazy;
        this.deviceInfo = deviceInfo;
        this.localeProvider = localeProvider;
        this.apiClient = apiClient;
        gsonLazy = new LazyValue(new LazyValueSupplier((byte) 13));
        this.gson$delegate = gsonLazy;
    }

    public final String buildRequestBody(String currentTabUrl, ThemeParams themeParams) {
        Set missingFields;
        LinkedHashMap presentVariables;
        Gson gson = (Gson) this.gson$delegate.getValue();
        // LinkedHashMap keeps insertion order, so the JSON fields come out in the order they are
        // put here.
        LinkedHashMap variables = new LinkedHashMap();
        variables.put("platform", "android");
        variables.put("lang", localeProvider.getLocale());
        variables.put("uuid", deviceInfo.getDeviceId());
        variables.put("source", "protect");
        variables.put("current_tab_url", currentTabUrl);
        variables.put("theme_digest_url", themeParams.themeDigestUrl);
        variables.put("theme_vertical_url", themeParams.themeVerticalUrl);
        variables.put("title", themeParams.title);
        variables.put("x_request_id", themeParams.requestId);
        Map body = new LinkedHashMap();
        missingFields = new LinkedHashSet();
        presentVariables = new LinkedHashMap();
        // null values are left out of the request and reported as missing
        for (Map.Entry entry : (Set<Map.Entry>) variables.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                presentVariables.put(key, value);
            } else {
                missingFields.add(key);
            }
        }
        // The warning fires only if at least one variable was null. For example, a null title and
        // requestId log variables=[title, x_request_id], and the body leaves out both keys.
        if (!missingFields.isEmpty()) {
            RouteLogger.logWarning(apiClient.resolveRoute(ReviewsRoute.REVIEWS), "Missing variables for reviews", Strings.mapOf(new Pair("variables", missingFields)), null, null, 12);
        }
        // platform and source are constants, so the reviews object always holds at least those two
        // keys, e.g. {"reviews":{"platform":"android","source":"protect",...}}.
        body.put("reviews", presentVariables);
        String json = gson.toJson(body);
        return json;
    }
}
