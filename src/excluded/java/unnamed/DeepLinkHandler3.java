/*
 * Routes a bar deep link by its first path segment to a search, homepage, voice, image-search,
 * informer or settings action. It then logs "searchlib_bar_element_clicked" with the element name
 * and bar style. Most routes build an AuthFlowHelper action list, add a checker or let
 * searchLauncher fill it, and start it on the activity. launchSearch, logBarClick and
 * isTrendSearch share the trend_query and source parameters and the same style fallback. handle
 * returns false only for a URI with no path segments, and true otherwise.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.LaunchActivity;

public final class DeepLinkHandler3 implements LinkHandler {

    public IntentFactory intentFactory;
    public FeatureFlags features;
    public AnalyticsLogger analyticsLogger;
    public Analytics analytics;
    public Locator navigator;
    public EventSink statsReporter;
    public EventSink dispatcher;
    public EventTypeHolder searchLauncher;
    public ElementKey trendHandler;

    @Override
    public final boolean handle(final LaunchActivity activity, final Uri uri, final Bundle originalExtras) {

        final List<String> pathSegments = uri.getPathSegments();
        // A null or empty segment list yields null. A non-null result also means pathSegments is
        // non-null for the informer branch below.
        final String currentPathSegment = (pathSegments != null && !pathSegments.isEmpty()) ? pathSegments.get(0) : null;

        // This exit neither launches anything nor logs an event.
        if (currentPathSegment == null) {
            return false;
        }

        // The "settings" case is the only one that keeps this default. Every other case overwrites
        // it.
        String element = "settings";
        switch (currentPathSegment) {
            // "search", "content" and unmatched segments all go through launchSearch but log
            // different elements: "search_button", "search" and "unknown".
            case "search": {
                this.launchSearch(activity, uri, originalExtras);
                element = "search_button";
                break;
            }
            case "homepage": {
                final AppEntryPoint entryPoint10 = AppEntryPoint.BAR;
                final ReporterCompanion companion = ErrorReporter4.companion;
                final SearchConfig searchConfig = Environment2.get().searchConfig;
                // The resolved source is discarded here. The homepage launch passes only the
                // default URI, the entry point and the extras.
                this.resolveSource(entryPoint10);
                SearchLauncher3 searchLauncher3 = (SearchLauncher3) searchConfig;
                searchLauncher3.getClass();
                Uri defaultUri = UriProvider.getDefaultUri();
                final AuthFlowHelper actionList = new AuthFlowHelper((byte) 27);
                // The single request is wrapped in a group and added as the only checker before
                // the list starts.
                final SearchLaunchRequest request = SearchLauncher3.buildLaunchRequest(defaultUri, entryPoint10, originalExtras);
                actionList.addChecker(new SearchLaunchRequestGroup(new SearchLaunchRequest[]{request}));
                actionList.start(activity);
                element = "logo";
                break;
            }
            case "voice": {
                // Voice and image search share this path. The last SearchLauncher2 argument is 1
                // here and 2 for image_search.
                this.logBarClick(uri);
                final AppEntryPoint entryPoint9 = AppEntryPoint.BAR;
                final AuthFlowHelper actionList = new AuthFlowHelper((byte) 27);
                final ReporterCompanion companion = ErrorReporter4.companion;
                final SearchConfig searchConfig = Environment2.get().searchConfig;
                final String source = this.resolveSource(entryPoint9);
                actionList.addChecker(new SearchLauncher2(searchConfig, entryPoint9, source, 1));
                actionList.start(activity);
                element = "voice";
                break;
            }
            case "informer": {
                element = "unknown";
                // Every informer branch exits through this label to the shared break, so the final
                // click event is still logged.
                label107:
                {
                    // These are the segments after "informer". A bare "/informer" gives an empty
                    // list, and element stays "unknown".
                    final List<String> informerSegments = pathSegments.subList(1, pathSegments.size());
                    if (!informerSegments.isEmpty()) {
                        String currentInformerSegment = informerSegments.get(0);
                        // For example, "/informer/weather" sets "weather_informer". An
                        // unrecognised type keeps "unknown".
                        switch (currentInformerSegment) {
                            case "traffic":
                                element = "traffic_informer";
                                break;
                            case "rates_eur":
                                element = "rates_eur_informer";
                                break;
                            case "rates_usd":
                                element = "rates_usd_informer";
                                break;
                            case "weather":
                                element = "weather_informer";
                                break;
                            default:
                                break;
                        }
                    }

                    if (!informerSegments.isEmpty()) {
                        String informerType = informerSegments.get(0);
                        // The raw type is reported even when it is not one of the four handled
                        // types.
                        this.statsReporter.report("bar", informerType);
                    }

                    if (informerSegments.isEmpty()) {
                        break label107;
                    }

                    final Object marker = AuthFlowHelper.marker;
                    final EventSink eventDispatcher = this.dispatcher;
                    // Informer actions use a list built around a DispatchingAction on the
                    // dispatcher, not the byte-27 constructor the other routes use.
                    final DispatchingAction dispatchingAction = new DispatchingAction(eventDispatcher, (byte) 0);
                    final AuthFlowHelper actionList = new AuthFlowHelper(dispatchingAction);

                    String informerType2 = informerSegments.get(0);

                    switch (informerType2) {
                        case "traffic":
                            // The query parameter may be absent, so null is passed on. openTraffic
                            // fills the list, which is then started.
                            String trafficQueryUrl = uri.getQueryParameter("trafficUrl");
                            final AppEntryPoint entryPoint5 = AppEntryPoint.BAR;
                            final EventTypeHolder eventTypeHolder = this.searchLauncher;
                            this.resolveSource(entryPoint5);
                            eventTypeHolder.openTraffic(activity, actionList, trafficQueryUrl, entryPoint5);
                            actionList.start(activity);
                            break label107;

                        case "rates_eur":
                            String rateSegment = informerSegments.size() > 1 ? informerSegments.get(1) : null;
                            // Both currency informers read the "ratesUrl" parameter and differ
                            // only in the type string they pass.
                            final String trafficUrl = uri.getQueryParameter("ratesUrl");
                            final AppEntryPoint entryPoint1 = AppEntryPoint.BAR;
                            this.searchLauncher.openRates(activity, actionList, "rates_eur", trafficUrl, entryPoint1, this.resolveSource(entryPoint1));
                            actionList.start(activity);
                            break label107;

                        case "rates_usd":
                            String rateSegment1 = informerSegments.size() > 1 ? informerSegments.get(1) : null;
                            final String trafficUrl1 = uri.getQueryParameter("ratesUrl");
                            final AppEntryPoint entryPoint3 = AppEntryPoint.BAR;
                            this.searchLauncher.openRates(activity, actionList, "rates_usd", trafficUrl1, entryPoint3, this.resolveSource(entryPoint3));
                            actionList.start(activity);
                            break label107;

                        case "weather":
                            // weatherUrl is mapped to an endpoint through the provider and passed
                            // as a string with the optional regionId parameter.
                            final String weatherUrl = uri.getQueryParameter("weatherUrl");
                            final WeatherProvider weatherProvider = WeatherProvider.get(activity);
                            final Uri weatherEndpoint = weatherProvider.forUrl(weatherUrl);
                            final String totalUri13 = weatherEndpoint.toString();
                            final String regionId = uri.getQueryParameter("regionId");
                            final AppEntryPoint entryPoint4 = AppEntryPoint.BAR;
                            this.searchLauncher.openWeather(activity, actionList, totalUri13, regionId, entryPoint4, this.resolveSource(entryPoint4));
                            actionList.start(activity);
                            break label107;

                        // An unknown informer type was reported above but launches nothing.
                        default:
                            break label107;
                    }
                }
                break;
            }
            case "image_search": {
                this.logBarClick(uri);
                final AppEntryPoint entryPoint9 = AppEntryPoint.BAR;
                final AuthFlowHelper actionList = new AuthFlowHelper((byte) 27);
                final ReporterCompanion companion = ErrorReporter4.companion;
                final SearchConfig searchConfig = Environment2.get().searchConfig;
                final String source = this.resolveSource(entryPoint9);
                actionList.addChecker(new SearchLauncher2(searchConfig, entryPoint9, source, 2));
                actionList.start(activity);
                element = "image_search";
                break;
            }
            case "content": {
                this.launchSearch(activity, uri, originalExtras);
                element = "search";
                break;
            }
            case "settings": {
                // A null intent starts nothing. A missing activity is reported instead of thrown,
                // so the click is still logged and handle returns true.
                Intent intent = this.intentFactory.createIntent(activity);
                if (intent != null) {
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ErrorReporter4.reportError();
                    }
                }
                break;
            }
            default: {
                this.launchSearch(activity, uri, originalExtras);
                element = "unknown";
                break;
            }
        }

        this.navigator.getClass();
        final AnalyticsLogger logger = this.analyticsLogger;
        // An explicit "style" query parameter wins. Otherwise the style is mapped from the display
        // settings.
        String paramStyle = uri.getQueryParameter("style");
        if (paramStyle == null) {
            paramStyle = UtilHelpers.mapBorderStyle(ErrorReporter4.getSettings().display.getStyle());
        }

        logger.getClass();
        final AnalyticsEvent event = AnalyticsLogger.createEvent(2);
        final Map params = event.params;
        params.put("element", element);
        params.put("bar_style", paramStyle);
        logger.log("searchlib_bar_element_clicked", event);

        return true;
    }

    /**
     * Asks analytics to resolve the entry point, with 2 as the second argument. An interruption
     * gives null, which callers pass on as the source.
     */
    public final String resolveSource(AppEntryPoint source) {
        try {
            // resolve() may throw InterruptedException without declaring it
            if (false) {
                throw new InterruptedException();
            }
            String source2 = this.analytics.resolve(source, 2);
            return source2;
        } catch (InterruptedException e) {
            return null;
        }
    }

    /**
     * Returns true only when trend_query is non-empty and the "source" parameter equals
     * "search_button". For example, "?trend_query=x&source=search_button" is true, and the same
     * URI without source is false.
     */
    public final boolean isTrendSearch(Uri uri) {
        String trendQuery = SurfaceUtils.param(uri, "trend_query");
        if (!TextUtils.isEmpty(trendQuery)) {
            if ("search_button".equals(SurfaceUtils.param(uri, "source"))) {
                return true;
            }
            // getClass serves only as a null check on trendHandler. The result is still false.
            this.trendHandler.getClass();
        }
        return false;
    }

    public final void launchSearch(LaunchActivity activity, Uri uri, Bundle originalExtras) {
        // Every launch logs the bar click first, whichever branch follows.
        this.logBarClick(uri);
        AppEntryPoint entryPoint = AppEntryPoint.BAR;

        if (this.isTrendSearch(uri)) {
            // A trend search also logs "searchlib_search_clicked" with source "trend", the
            // session's user UUID and a null application. It then starts a SearchAction flagged
            // true with "search-button".
            AnalyticsLogger logger = this.analyticsLogger;
            ReporterCompanion companion = ErrorReporter4.companion;
            Session session = Environment2.get().session;
            String uuId = session.user.getUuid();
            logger.getClass();
            AnalyticsEvent event = AnalyticsLogger.createEvent(4);
            String kind = AnalyticsLogger.createKind("bar");
            Map paramMap2 = event.params;
            paramMap2.put("kind", kind);
            paramMap2.put("source", "trend");
            paramMap2.put("searchlib_uuid", uuId);
            paramMap2.put("application", null);
            logger.log("searchlib_search_clicked", event);
            String source = this.resolveSource(entryPoint);
            AuthFlowHelper actionList = new AuthFlowHelper((byte) 27);
            SearchConfig searchConfig = Environment2.get().searchConfig;
            actionList.addChecker(new SearchAction(uri, searchConfig, entryPoint, source, true, "bar", "android-searchlib-bar", "search-button", originalExtras));
            actionList.start(activity);
        } else {
            // The non-trend path starts a SearchAction flagged false with "trend-suggest" and logs
            // no search event.
            String source = this.resolveSource(entryPoint);
            AuthFlowHelper actionList = new AuthFlowHelper((byte) 27);
            ReporterCompanion companion = ErrorReporter4.companion;
            SearchConfig searchConfig = Environment2.get().searchConfig;
            actionList.addChecker(new SearchAction(uri, searchConfig, entryPoint, source, false, "bar", "android-searchlib-bar", "trend-suggest", originalExtras));
            actionList.start(activity);
        }

    }

    /**
     * Builds the "searchlib_bar_clicked" event from the URI and feature flags. For example,
     * "/voice?style=x" gives voice true, image_search false and bar_style "x".
     */
    public final void logBarClick(Uri uri) {
        final AnalyticsLogger logger = this.analyticsLogger;
        final FeatureFlags flags = this.features;
        String paramTrendQuery = SurfaceUtils.param(uri, "trend_query");
        boolean isTrendSearch = this.isTrendSearch(uri);
        boolean isVoice = "voice".equals(SurfaceUtils.firstPathSegment(uri));
        boolean isImageSearch = "image_search".equals(SurfaceUtils.firstPathSegment(uri));
        String paramStyle = uri.getQueryParameter("style");
        String style = (paramStyle != null) ? paramStyle : UtilHelpers.mapBorderStyle(ErrorReporter4.getSettings().display.getStyle());

        logger.getClass();
        final AnalyticsEvent event = AnalyticsLogger.createEvent(7);

        final Map params = event.params;
        // "trend" only checks that trend_query is non-empty. "open_serp" also needs source to be
        // "search_button".
        params.put("trend", !TextUtils.isEmpty(paramTrendQuery));
        params.put("open_serp", isTrendSearch);
        params.put("voice", isVoice);
        params.put("image_search", isImageSearch);
        params.put("bar_style", style);
        params.put("weather", flags.isEnabled("weather"));
        params.put("traffic", flags.isEnabled("traffic"));
        // The currency flag goes through addGroup under "rates" rather than a plain put.
        event.addGroup(flags.isEnabled("currency"), "rates");
        logger.log("searchlib_bar_clicked", event);

    }
}
