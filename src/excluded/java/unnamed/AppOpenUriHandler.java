/*
 * Handles app-open deep links in a fixed order: handleUriWithReason records an open event, copies
 * the clid parameter into the bundle and may set the skip-welcome preference. It then tries the
 * nested new_uri link, then for internal-scheme targets opens the morda screen, and finally hands
 * the nested uri parameter to the handler manager. buildAppOpenUri creates links of the same
 * shape, with the target under uri and an optional source parameter. The three
 * ComponentLambdaFactory fields must be set before any handling, since each is dereferenced
 * without a null check. handleUri delegates to handleUriWithReason and keeps only the status.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.chromium.base.CommandLine;

public final class AppOpenUriHandler implements SchemeUriHandler {
    /**
     * Schemes of nested targets that get the morda screen opened first; the set holds only
     * bottomsheet and cannot be changed after class initialization.
     */
    public static final Set internalSchemes;
    public ComponentLambdaFactory preferencesProvider;
    public ComponentLambdaFactory uriHandlerManagerProvider;
    public ComponentLambdaFactory analyticsProvider;

    static {
        String[] schemes = {"bottomsheet"};
        ArraySet set = new ArraySet(1);
        set.addAll(Arrays.asList(schemes));
        internalSchemes = Collections.unmodifiableSet(set);
    }

    public static android.net.Uri buildAppOpenUri(Context context, String uriString, String source) {
        // The authority is set to empty and the target goes under the uri query parameter, which
        // handleUriWithReason later reads back.
        android.net.Uri.Builder builder = new Uri.Builder().scheme("yandex-app-open").authority("").appendQueryParameter("uri", uriString);
        if (source != null) {
            // The key is prefixed with the package name, so a package p gives the parameter
            // p_SOURCE; a null source adds no parameter at all.
            builder.appendQueryParameter(context.getPackageName() + "_SOURCE", source);
        }
        return builder.build();
    }

    @Override
    public final String[] getSchemes() {
        return new String[]{"ya-search-app-open", "yandex-app-open"};
    }

    @Override
    public final UriResult handleUri(android.net.Uri uri, Bundle bundle) {
        // handleUriWithReason writes into the bundle, so a missing bundle is replaced rather than
        // passed on as null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        HandleResult result = handleUriWithReason(uri, bundle);
        return result.status;
    }

    @Override
    public final HandleResult handleUriWithReason(android.net.Uri uri, Bundle bundle) {
        ComponentLambdaFactory uriHandlerProvider;
        HandleResult result;
        UriResult status;
        Uri deepLinkUri;
        Uri actualUri;
        uriHandlerProvider = this.uriHandlerManagerProvider;
        AnalyticsHub analyticsHub = (AnalyticsHub) this.analyticsProvider.get();
        analyticsHub.tracker.track(new OpenEvent(uri, (byte) 3));
        // Only a non-empty clid is stored; an absent or empty one leaves the bundle untouched.
        String clid = AudioLogger.getQueryParam(uri, "clid");
        if (!TextUtils.isEmpty(clid)) {
            bundle.putString("EXTRA_DEEPLINK_CLID", clid);
        }
        String actualUriStr = AudioLogger.getQueryParam(uri, "uri");
        CookieStorage2 prefs = (CookieStorage2) this.preferencesProvider.get();
        String skipWelcome = AudioLogger.getQueryParam(uri, "skipWelcomeScreen");
        // parseBoolean is true only for the text true in any letter case, and the preference is
        // only ever set here, never cleared.
        if (Boolean.parseBoolean(skipWelcome)) {
            TextUtils2.putBoolean(prefs.prefs, "skip_welcome_screen_and_permissions", true);
        }

        // Handle deep link
        UriHandlerManager deepLinkHandler = (UriHandlerManager) uriHandlerProvider.get();
        if (deepLinkHandler == null) {
            String msg = "Unexpected UriHandlerManager absence for new uri links.";
            result = new HandleResult(msg, UriResult.NOT_HANDLED);
        } else {
            // Handling stops at the first step that reports anything other than NOT_HANDLED; a
            // handled new_uri result is returned as is.
            Uri deepLinkUri2 = UrlSearchUtils.getNestedParamUriOrNull(uri, "new_uri");
            if (deepLinkUri2 == null) {
                String msg = "Intent deeplink uri is empty.";
                result = new HandleResult(msg, UriResult.NOT_HANDLED);
            } else {
                result = deepLinkHandler.handle(deepLinkUri2, bundle);
            }
        }
        status = result.status;
        if (status != UriResult.NOT_HANDLED) {
            return result;
        }

        // Handle internal schemes: morda is opened first, then the actual uri
        UriHandlerManager internalHandler = (UriHandlerManager) uriHandlerProvider.get();
        // When this switch check returns true, the morda step is skipped and the nested uri is
        // handled directly.
        boolean joined = CommandLine.d.d("disable-opening-morda-for-internal-deeplinks");
        if (!joined && actualUriStr != null) {
            Uri parsed = Uri.parse(actualUriStr);
            String schemeValue = parsed.getScheme();
            // The scheme test uses the raw uri string, while the final step reads the parameter
            // again through getNestedParamUri.
            if (internalSchemes.contains(schemeValue)) {
                if (internalHandler == null) {
                    String msg = "Unexpected UriHandlerManager absence for internal links.";
                    return new HandleResult(msg, UriResult.NOT_HANDLED);
                }
                Uri.Builder morda = new Uri.Builder().scheme("morda");
                deepLinkUri = morda.build();
                result = internalHandler.handle(deepLinkUri, bundle);
                status = result.status;
                // A failed morda step ends handling; a handled one is discarded and the returned
                // outcome comes from the nested uri below.
                if (status == UriResult.NOT_HANDLED) {
                    return result;
                }
            }
        }

        // actual uri
        actualUri = UrlSearchUtils.getNestedParamUri(uri, "uri");
        // A missing nested uri still reports HANDLED, so a link carrying only a clid or the skip
        // flag counts as handled.
        if (actualUri == null) {
            String msg = "Actual uri param is empty.";
            return new HandleResult(msg, UriResult.HANDLED);
        }
        // internalHandler comes from its own get call, separate from the one used for new_uri, so
        // its null check is repeated here.
        if (internalHandler != null) {
            Uri parsedActual = IntentHelper.parseUrl(actualUri.toString());
            return internalHandler.handle(parsedActual, bundle);
        }
        String msg = "Unexpected UriHandlerManager absence.";
        return new HandleResult(msg, UriResult.NOT_HANDLED);
    }
}
