// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

/** Data that a UserDataHost (a tab's, for one) keeps under its class. */
public interface UserData {
    /** Called when the host lets go of the data. */
    default void destroy() {}
}
