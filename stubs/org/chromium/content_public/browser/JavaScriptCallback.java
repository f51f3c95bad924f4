// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content_public.browser;

/** Receives the JSON result of a script. The engine calls {@link #C}; it hands the result on. */
public interface JavaScriptCallback {
    default void C(String result) {
        handleJavaScriptResult(result);
    }

    default void handleJavaScriptResult(String jsonResult) {
    }
}
