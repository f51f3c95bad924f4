/*
 * Navigation parameters extended with a tab's request state, user-agent override parameters and
 * load scale.
 */
package unnamed;

import org.chromium.content_public.browser.UserAgentOverrideParams;

public interface BrowserTabSettings extends NavigationParams {
    StateValue getRequestState();

    UserAgentOverrideParams getUserAgentOverrideParams();

    int getLoadScale();
}
