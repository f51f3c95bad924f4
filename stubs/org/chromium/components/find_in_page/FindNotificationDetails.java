// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.find_in_page;

public class FindNotificationDetails {
    /** The number of matches. */
    public int a;
    /** The active match. */
    public int b;
}
