// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.infobars;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.Collection;

/** A bar of a page's info bar container: its text, buttons and closing. */
public abstract class InfoBar {
    public final Object a;
    /** The type of the bar, or what the project's code sets in its place. */
    public Object b;
    /** The delegate of the bar. */
    public Object c;
    /** The container that shows the bar. */
    public Object d;
    public Context e;
    public Object k;
    public boolean l;
    private boolean closed;
    private Bitmap icon;

    public InfoBar(Object host, int type, int iconId) {
        this.a = host;
        this.b = type;
    }

    /** Whether the bar stays for the given modes. */
    public boolean a(Collection modes) {
        return true;
    }

    /** Binds the bar's view. */
    public void c(Object holder) {
    }

    /** Dismisses the bar. */
    public void e() {
        closeInfoBar();
    }

    public String f(Context context) {
        return "";
    }

    /** The priority of the bar. */
    public int h() {
        return 0;
    }

    public CharSequence k(Context context) {
        return "";
    }

    public String l(Context context) {
        return "";
    }

    public String m(Context context) {
        return "";
    }

    /** A button was clicked: true, the primary one. */
    public void o(boolean primary) {
    }

    /** A check box of the bar was set. */
    public void p(boolean checked) {
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    /** The bar was closed by the user. */
    public void q() {
    }

    /** The bar was shown or hidden. */
    public void r(boolean visible) {
    }

    /** Whether the bar is in an interactive state. */
    public boolean s() {
        return !closed;
    }

    public boolean closeInfoBar() {
        if (closed) {
            return false;
        }
        closed = true;
        e = null;
        return true;
    }
}
