// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content_public.browser;

public interface RenderFrameHost {
    /** Whether the frame is live. */
    boolean G();
}
