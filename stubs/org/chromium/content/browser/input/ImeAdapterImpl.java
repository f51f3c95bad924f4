// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser.input;

/** The input method of a page. */
public class ImeAdapterImpl {
    /** The native pointer. */
    public long a;
    public Object B;
    public Object w;

    /** Whether the page has a focused editable node. */
    public boolean l() {
        return a != 0;
    }
}
