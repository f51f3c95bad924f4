// Stand-in for AOSP LatinIME (com.android.inputmethod.latin, not served): the keyboard settings screen; its parts are plain slots the app fills.
package com.android.inputmethod.latin.settings;

public class SettingsActivity extends android.app.Activity {
    public Object A2;
    public Object E;
    public Object I;
    public Object L;
    public Object V1;
    public Object Y1;
    public Object Z;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object i;
    public Object l;
    public Object p;
    public Object r;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object w2;
    public String y2;
    public boolean N() {
        return false;
    }
    public Object P() {
        return null;
    }
    public void Q() {
    }
}
