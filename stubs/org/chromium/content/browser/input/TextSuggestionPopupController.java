// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser.input;

public class TextSuggestionPopupController {
    /** The suggestions' host and its popup. */
    public Object h;
    public Object i;
}
