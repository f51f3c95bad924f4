/*
 * A named task that sends one request-id cookie for a domain through a CookieSetter.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SuggestSessionCookieDecorator extends TaskBase2 {
    public final String requestId;
    public final int maxAge;
    public final CookieSetter sender;
    public final String domain;

    public SuggestSessionCookieDecorator(String requestId, int maxAge, CookieSetter sender, String domain) {
        super((byte) 0, "SsdkSessionDecorator");
        this.requestId = requestId;
        this.maxAge = maxAge;
        this.sender = sender;
        this.domain = domain;
    }

    @Override
    public final void execute() {
        List values;
        String cookieHeader = "suggest_reqid=".concat(this.requestId);
        int cookieMaxAge = this.maxAge;
        // A negative maxAge leaves out Max-Age, which makes a session cookie; zero and above add
        // it, so id abc with 60 gives suggest_reqid=abc; Max-Age=60.
        if (cookieMaxAge > -1) {
            values = Collections.singletonList(cookieHeader + "; Max-Age=" + cookieMaxAge);
        } else {
            values = Collections.singletonList(cookieHeader);
        }
        String url = this.domain;
        // The list sent always has exactly one entry.
        this.sender.setCookies(url, values);
    }
}
