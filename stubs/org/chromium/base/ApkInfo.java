// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

/** What the engine knows of the installed package; the stand-in has no engine to fill it, so its fields stay empty. */
public final class ApkInfo {
    private static ApkInfo instance;

    public final Info b = new Info();

    public static final class Info {
        public String a = "";
        public String b = "";
        public String h = "0";
    }

    public static synchronized ApkInfo a() {
        if (instance == null) {
            instance = new ApkInfo();
        }
        return instance;
    }
}
