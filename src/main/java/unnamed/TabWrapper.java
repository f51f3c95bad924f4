/*
 * Interface extending the Chromium Tab interface without adding members.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public interface TabWrapper extends Tab {}
