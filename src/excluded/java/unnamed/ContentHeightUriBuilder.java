/*
 * Builds a URI with the default context, a cache TTL of zero and the given URL parameter.
 */
package unnamed;

import android.net.Uri;

public final class ContentHeightUriBuilder {
    public IntentRouter2 cache;
    public TabHelper listener;

    public final Uri buildUri(Integer number, String str) {
        MultiCallbackHolder builder = FlowCombiner.createBuilder();
        builder.appendContext(UriContext.DEFAULT);
        builder.setCacheTtl(0L);
        builder.appendUrlParam(str);
        // A height of 480 appends content_height=480, and a null height leaves the parameter out.
        if (number != null) {
            int height = number.intValue();
            ((Uri.Builder) builder.target).appendQueryParameter("content_height", String.valueOf(height));
        }
        return builder.buildUri();
    }
}
