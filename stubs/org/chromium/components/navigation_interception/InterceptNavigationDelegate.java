// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.navigation_interception;

public class InterceptNavigationDelegate {
    public static Object a;
}
