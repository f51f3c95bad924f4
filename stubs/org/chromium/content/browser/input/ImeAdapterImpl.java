// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.content.browser.input;

import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/** The input method of a page. */
public class ImeAdapterImpl {
    /** The native pointer. */
    public long a;
    /** The input method manager of the page's view. */
    public final InputMethodManagerWrapper b;
    public Object B;
    public Object w;
    private final ViewGroup containerView;

    public ImeAdapterImpl(ViewGroup containerView) {
        this.containerView = containerView;
        this.b = new InputMethodManagerWrapper(containerView.getContext());
    }

    /** The view that takes the input. */
    public ViewGroup f() {
        return containerView;
    }

    /** Whether the page has a focused editable node. */
    public boolean l() {
        return a != 0;
    }

    /** Resets the composition. */
    public void m() {
        B = null;
    }

    /** The system's input method manager, reached through the context. */
    public static class InputMethodManagerWrapper {
        public final Supplier a;

        public InputMethodManagerWrapper(Context context) {
            this.a = new Supplier(context);
        }
    }

    public static class Supplier {
        private final Context context;

        public Supplier(Context context) {
            this.context = context;
        }

        public InputMethodManager a() {
            return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }
}
