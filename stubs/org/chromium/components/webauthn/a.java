// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.webauthn;

/** A credential request of a page; its state and its presenter. */
public class a {
    public Object b;
    /** The state: 0 none, 4 waiting on the hybrid flow. */
    public int j;
}
