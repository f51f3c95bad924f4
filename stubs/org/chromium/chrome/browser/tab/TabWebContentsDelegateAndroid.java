// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.tab;

/** The delegate of a tab's page. */
public class TabWebContentsDelegateAndroid {
    /** The tab. */
    public Tab b;
    public Object d;
    public Object e;
}
