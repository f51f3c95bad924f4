// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
