// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.yandex.javaexperiments;

public class ExperimentsNativeData {
}
