// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser.accessibility;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityEvent;
import java.util.HashSet;

/** The accessibility tree of a page; with no renderer, an empty tree. */
public class WebContentsAccessibilityImpl {
    public static boolean z2;
    public int B;
    public int D;
    public Object G;
    public SparseArray K;
    public SparseArray L;
    public Object M;
    public HashSet V1;
    public Object X1;
    public Object Y;
    public boolean Y1;
    public Object i;
    public Context j;
    public Object k;
    /** The native pointer. */
    public long l;
    public int o;
    public View q;
    public Object w;
    public long w2;
    public Object y;
    public Object y2;
    private final byte kind;

    public WebContentsAccessibilityImpl(byte kind) {
        this.kind = kind;
    }

    /** The view's coordinate for a page coordinate. */
    public int A(int value) {
        return value;
    }

    /** The event of an action on a node; an empty tree has no node to act on. */
    public AccessibilityEvent U(int virtualViewId, int action, boolean arguments) {
        return null;
    }

    public void clearNodeInfoCacheForGivenId(int virtualViewId) {
    }

    /** Sends the event of a node. */
    public void h0(int virtualViewId, AccessibilityEvent event) {
        if (q != null && event != null) {
            q.sendAccessibilityEventUnchecked(event);
        }
    }

    /** Sends the pending events. */
    public void W() {
    }

    /** Whether the tree is ready. */
    public boolean a0() {
        return l != 0;
    }

    /** Fills the view structure for autofill; an empty page gives no children. */
    public void e0(ViewStructure structure) {
        structure.setChildCount(0);
    }
}
