/*
 * Takes over navigations whose location parses to a URI accepted by StateFactory.isTurboAppUri: it
 * dispatches a TurboAppRequest through the tab's dispatcher and returns true. For any other URI it
 * returns false and dispatches nothing.
 */
package unnamed;

import android.net.Uri;

public final class ExternalLinkHandler implements LinkInterceptor {
    @Override
    public final boolean intercept(NavigationRequest request, TabScope tab) {
        Uri uri = Uri.parse(request.location.asString());
        if (!StateFactory.isTurboAppUri(uri)) {
            return false;
        }
        // The request kind is link when the navigation came from a link and other otherwise; the
        // request is marked external and also carries the referrer, initiator and the tab's group
        // id.
        TurboAppRequest turboAppRequest = new TurboAppRequest(request.source, uri, request.isLink ? "link" : "other");
        turboAppRequest.external = true;
        turboAppRequest.referrer = request.referrer.value();
        turboAppRequest.initiator = request.initiator;
        turboAppRequest.groupId = tab.getGroupId();
        tab.dispatcher.dispatch(turboAppRequest);
        return true;
    }
}
