/*
 * Handles URIs for a scheme chosen by kind. Kind 0 claims the "rt-logger" scheme and forwards
 * name/value query pairs to AdLogger, while every other kind claims no schemes and declines any
 * URI.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.android.common.logger.Log;

public final class DeepLinkHandler implements SchemeUriHandler {
    public final byte kind;

    public DeepLinkHandler(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final String[] getSchemes() {
        switch (kind) {
            case 0:
                return new String[] { "rt-logger" };
            default:
                return Launcher2.EMPTY_STRING_ARRAY;
        }
    }

    @Override
    public final UriResult handleUri(
        final Uri uri,
        final Bundle params
    ) {
        switch (kind) {
            case 0:
                String name = uri.getQueryParameter("name");
                String value = uri.getQueryParameter("value");
                // Both parameters are needed; with either missing nothing is logged, yet the URI
                // still counts as handled.
                if (name != null && value != null) {
                    AdLogger.log("browser", name, value);
                } else if (Log.isEnabled()) {
                    uri.toString();
                }
                return UriResult.HANDLED;
            default:
                uri.getAuthority();
                return UriResult.NOT_HANDLED;
        }
    }
}
