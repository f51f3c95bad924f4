// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.autofill_public;

public class ViewType {
    public Object a;
    public String b;
    public String c;
    public String[] d;
}
