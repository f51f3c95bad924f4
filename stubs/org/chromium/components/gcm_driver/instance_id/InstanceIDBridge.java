// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.gcm_driver.instance_id;

public class InstanceIDBridge {
    public static boolean d;
    /** The subtype. */
    public String a;
    /** The native pointer. */
    public long b;
    public Object c;
}
