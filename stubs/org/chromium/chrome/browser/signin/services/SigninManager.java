// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.signin.services;

public interface SigninManager {
    /** Whether signing in is allowed. */
    boolean a();

    /** The identity manager. */
    <T> T b();
}
