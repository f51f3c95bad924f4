// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.signin;

public interface AccountManagerFacade {
    void addObserver(Object observer);
}
