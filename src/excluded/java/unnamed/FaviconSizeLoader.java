/*
 * Wraps a drawable loader and rewrites favicon URLs before delegating. When the URL's host matches
 * the favicon host (ignoring case), the first "size=" parameter is replaced with sizeReplacement
 * if one is set, and suffix is appended if set. All other URLs pass through unchanged.
 */
package unnamed;

import android.net.Uri;

import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.network.drawable.DrawableNetworkLoader;
import com.yandex.suggest.image.network.drawable.DrawableNetworkLoaderListener;
import com.yandex.suggest.image.ssdk.network.drawable.SsdkDrawableNetworkLoader;

import kotlin.text.Regex;

public final class FaviconSizeLoader implements DrawableNetworkLoader {

    public SsdkDrawableNetworkLoader delegateLoader;

    public String sizeReplacement;

    public String suffix;

    @Override
    public final Cancellable a(String str,
                               boolean z,
                               DrawableNetworkLoaderListener drawableNetworkLoaderListener) {
        SsdkDrawableNetworkLoader ssdkDrawableNetworkLoader = this.delegateLoader;
        String trim = sizeReplacement;
        String host = Uri.parse(str).getHost();
        // A URL with no host, such as a relative one, gets no host from Uri and is not rewritten.
        if (host != null && host.equalsIgnoreCase("favicon.yandex.net")) {
            if (trim != null) {
                // Only the first "size=" followed by digits is replaced. For example,
                // "?size=16&x=1" with replacement "size=32" becomes "?size=32&x=1". Because this
                // is Matcher.replaceFirst, a "$" or "\" in the replacement is treated specially.
                Regex regex = new Regex("size=[0-9]*");
                str = regex.a.matcher(str).replaceFirst(trim);
            }
            if (suffix != null) {
                // Appended to the end of the whole URL, after any query or fragment.
                str = str + suffix;
            }
        }
        return ssdkDrawableNetworkLoader.a(str, z, drawableNetworkLoaderListener);
    }
}
