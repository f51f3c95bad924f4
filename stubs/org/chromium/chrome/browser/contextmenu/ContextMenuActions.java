// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.contextmenu;

/** What a page's context menu can do, with the native side's pointers. */
public class ContextMenuActions {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public void a() {
    }

    /** Asks the page for what the menu acts on (an image, a URL); an empty page has none to give. */
    public void b(Object callback) {
    }
}
