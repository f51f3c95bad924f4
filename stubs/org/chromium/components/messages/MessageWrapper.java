// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.messages;

public class MessageWrapper {
    /** The native pointer. */
    public long a;
    public Object c;
}
