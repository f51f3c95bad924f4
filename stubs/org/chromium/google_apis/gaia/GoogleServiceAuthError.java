// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.google_apis.gaia;

public class GoogleServiceAuthError {
}
