/*
 * Works out whether a request or URI should load as a turbo app and builds its
 * TurboAppLoadUrlParams, returning null when it should not. buildLoadParams checks whether loading
 * is blocked, then either uses the request's own app id or falls back to paramsForUri.
 * paramsForUri filters by URI shape, feature flags and scheme before calling resolveTurboApp.
 * resolveTurboApp runs the resolver's app registry through a pipeline to resolve the URI, then
 * asks native profile code for the params. profile and resolver must be set before these methods
 * run.
 */
package unnamed;

import J.N;

import android.net.Uri;
import android.text.TextUtils;

import com.yandex.browser.turboapps.TurboAppLoadUrlParams;

import kotlin.sequences.SequencesKt;

import org.chromium.chrome.browser.profiles.ProfileManager;

public final class TurboAppLoader {
    public TaskQueue profile;
    public WidgetUpdater resolver;
    public boolean turboEnabled;

    /**
     * Returns false if either argument is null. Each argument ending in "/" goes through
     * dropLast(1, 0, ...) before TextUtils.equals compares the two.
     */
    public static boolean urlsMatch(String first, String second) {
        if (first == null || second == null) {
            return false;
        }
        if (first.endsWith("/")) {
            first = TextUtils2.dropLast(1, 0, first);
        }
        if (second.endsWith("/")) {
            second = TextUtils2.dropLast(1, 0, second);
        }
        return TextUtils.equals(first, second);
    }

    public final TurboAppLoadUrlParams buildLoadParams(TurboAppRequest request, ValueHolder5 profileValue) {
        TabGroupId profileOverride = request.tabGroup;
        // The request's own tabGroup, when present, takes priority over profileValue's value for
        // the blocked check.
        if ((profileOverride == null ? profileValue.getValue() : profileOverride).isBlocked()) {
            return null;
        }
        if (request.isTurboApp()) {
            String str = request.appId;
            TextUtils.isEmpty(str);
            return new TurboAppLoadUrlParams(str, request.url.toString());
        }
        return paramsForUri(request.url);
    }

    public final TurboAppLoadUrlParams paramsForUri(Uri uri) {
        // Null, empty and non-hierarchical URIs never produce params.
        if (uri == null || Uri.EMPTY.equals(uri) || !uri.isHierarchical()) {
            return null;
        }
        // Force-enabled overrides the disabled flag. With neither flag set, processing goes on.
        if (!TurboFeatureFlags.isForceEnabled() && TurboFeatureFlags.isDisabled()) {
            return null;
        }
        // The yandex scheme is replaced with https before resolving. If that fails, the
        // test_container experiment param can still build params from an app id derived from the
        // https URL.
        if ("yandex".equals(uri.getScheme())) {
            Uri uriBuild = uri.buildUpon().scheme("https").build();
            TurboAppLoadUrlParams turboAppLoadUrlParamsResolveTurboApp2 = resolveTurboApp(uriBuild);
            if (turboAppLoadUrlParamsResolveTurboApp2 != null) {
                return turboAppLoadUrlParamsResolveTurboApp2;
            }
            ExperimentException experiment = TurboFeatureFlags.experiment;
            if (experiment.isEnabled() && experiment.isParamEnabled("test_container")) {
                return new TurboAppLoadUrlParams(UriEncoder.appIdForUrl(uriBuild.toString()), uriBuild.toString());
            }
        } else {
            TurboAppLoadUrlParams turboAppLoadUrlParamsResolveTurboApp3 = resolveTurboApp(uri);
            if (turboAppLoadUrlParamsResolveTurboApp3 != null) {
                String str = turboAppLoadUrlParamsResolveTurboApp3.appId;
                boolean z = false;
                // Force-enabled accepts the resolved app outright. Otherwise it needs the feature
                // not disabled, an initialized profile and N.ZOO returning false for the app id.
                if (TurboFeatureFlags.isForceEnabled() || (!TurboFeatureFlags.isDisabled() && this.profile.isInitialized() && !N.ZOO(6, ProfileManager.a(), str))) {
                    z = true;
                }
                if (z) {
                    return turboAppLoadUrlParamsResolveTurboApp3;
                }
            }
        }
        return null;
    }

    public final TurboAppLoadUrlParams resolveTurboApp(Uri uri) {
        // Returns null when resolving is disabled or the profile is not initialized. In the second
        // case the pipeline has already run.
        if (TurboFeatureFlags.isResolveEnabled()) {
            WidgetUpdater widgetUpdater = this.resolver;
            AppRegistry appRegistry = (AppRegistry) widgetUpdater.holder;
            ValueConverter2 valueConverter2 = new ValueConverter2((byte) 9);
            Logger6.trace();
            ResolvedAppSource resolvedAppSourceK = SequencesKt.map(appRegistry, valueConverter2);
            DispatchFunction3 dispatchFunction3 = new DispatchFunction3((byte) 24);
            dispatchFunction3.target = uri;
            Logger6.trace();
            ResolvedAppSource resolvedAppSourceK2 = SequencesKt.map(resolvedAppSourceK, dispatchFunction3);
            ProviderFunction2 providerFunction2 = new ProviderFunction2((byte) 27);
            providerFunction2.target = widgetUpdater;
            Logger6.trace();
            // firstBlocking waits for the first resolver the distinct pipeline yields, and the
            // result is cast to TurboUriResolver.
            TurboUriResolver turboUriResolver = (TurboUriResolver) RequestPipelines.firstBlocking(PipelineFactory.distinct(new PipelineNode(resolvedAppSourceK2, providerFunction2, null)));
            Uri uriA = turboUriResolver.resolve(uri);
            if (this.profile.isInitialized()) {
                return (TurboAppLoadUrlParams) N.OOO(4, ProfileManager.a(), uriA.toString());
            }
        }
        return null;
    }
}
