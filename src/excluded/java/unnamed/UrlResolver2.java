/*
 * Default helper that forwards to UrlResolverImpl.resolve with the last two arguments fixed at
 * false and null; other implementations fail the cast.
 */
package unnamed;

import android.content.Context;

public interface UrlResolver2 {
    static String resolveDefault(UrlResolver2 resolver, Context context, long id, String text, String extra, boolean flag) {
        return ((UrlResolverImpl) resolver).resolve(context, id, text, extra, flag, false, null);
    }
}
