/*
 * Handles wireframe-scheme URIs by reading their intent query parameter. The value openTabManager
 * goes to tabManagerOpener; otherwise, when the camera feature is enabled and the URI is a camera
 * URI, a camera intent is built and started. The public fields context, intentFactoryProvider and
 * tabManagerOpener are dereferenced without null checks, so they must be set before handleUri
 * runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

public final class WireframeUriHandler implements UriHandler {
    public static final Lazy lazyValue;
    public Context context;
    public ComponentProvider intentFactoryProvider;
    public Function2 tabManagerOpener;

    static {
        LazyInitializer initializer = new LazyInitializer((byte) 17);
        lazyValue = Lazies.create(ThreadSafetyMode.NONE, initializer);
    }

    @Override
    public final String[] getSchemes() {
        return new String[]{"wireframe"};
    }

    @Override
    public final UriResult handleUri(Uri uri, Bundle bundle) {
        String intentName = UriQueries.getParameter(uri, "intent");
        UriResult handled = UriResult.HANDLED;
        // The hash check is a quick filter, and equals confirms the exact match. A null parameter
        // skips to the camera branch.
        if (intentName != null && intentName.hashCode() == -82553790 && intentName.equals("openTabManager")) {
            // If the opener returns false, the camera branch is not tried and the method returns
            // NOT_HANDLED.
            if ((Boolean) tabManagerOpener.invoke(uri, bundle)) {
                return handled;
            }
        } else if (CameraFeatures.config.isEnabled() && CameraUris.isCameraUri(uri)) {
            CameraRequest request = CameraRequests.fromUri(uri, bundle);
            Intent intent = ((CameraIntentFactory) intentFactoryProvider.get()).createIntent(request);
            if (IntentLauncher.start(context, intent, true)) {
                // The source extra is logged only when the intent actually started.
                Object source = ((LinkedHashMap) request.extras).get(CameraExtra.SOURCE);
                TextUtils2.logWithValue("source", (String) source, Loggers.get("main"), "smart camera open");
            }
            // A camera URI counts as handled even if the intent could not be started.
            return handled;
        }
        return UriResult.NOT_HANDLED;
    }
}
