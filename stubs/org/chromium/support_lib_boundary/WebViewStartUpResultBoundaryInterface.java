// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.support_lib_boundary;

import java.util.List;

public interface WebViewStartUpResultBoundaryInterface {
    /** Where the start blocked the UI thread. */
    List<Throwable> getBlockingStartUpLocations();
}
