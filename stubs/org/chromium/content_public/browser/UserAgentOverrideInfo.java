// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content_public.browser;

/** The override params of a page and the user agent string made from them. */
public class UserAgentOverrideInfo {
    public final UserAgentOverrideParams a;
    public final String b;

    public UserAgentOverrideInfo(UserAgentOverrideParams params, String userAgent) {
        this.a = params;
        this.b = userAgent;
    }
}
