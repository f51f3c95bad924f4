/*
 * Callback that fills a RemoteViews instance using the given cookie storage and context.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

public interface RemoteViewsBinder {
    void bind(RemoteViews remoteViews, CookieStorage2 cookieStorage2, Context context);
}
