// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.mojo.system;

/** A result code and a value. */
public class ResultAnd<A> {
    public final int a;
    public final A b;

    public ResultAnd(int result, A value) {
        this.a = result;
        this.b = value;
    }
}
