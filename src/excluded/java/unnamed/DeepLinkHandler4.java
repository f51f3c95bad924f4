/*
 * Routes an incoming intent's data URI to the URI handler supplied by the router's components, and
 * returns that handler's result. When the session holder and its browser session are both present,
 * it first initializes the session's dependencies.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class DeepLinkHandler4 {

    public DeepLinkComponent router;
    public ActionHolder3 sessionHolder;

    public final boolean handleIntent(Intent intent) {
        Uri data;
        // An intent without data returns false before any session work or routing happens.
        if (intent == null || (data = intent.getData()) == null) {
            return false;
        }
        SessionHolder10 sessionHolder = (SessionHolder10) this.sessionHolder.value;
        if (sessionHolder != null) {
            BrowserModule session = sessionHolder.getSession();
            if (session != null) {
                session.initDependencies();
            }
        }
        return ((DeepLinkUriHandler) this.router.getComponents().getUriHandlerProvider().get()).handle(data);
    }
}
