/*
 * Resolves one child view under the container's root by a fixed resource ID and casts it to the
 * type the kind expects. A missing view is reported through ErrorReporter3.warn, and invoke then
 * returns null instead of throwing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

// Looks up a required child view of the container's root; the kind selects which one.
public final class ViewFinder implements Function0 {
    /**
     * Selects the lookup: 0 gives an image button, 1 and 3 give text views, 2 gives an untyped
     * view, and any other value gives a view group.
     */
    public byte kind;
    /**
     * Must be set before invoke, because its root is cast to View on every call.
     */
    public ViewContainer container;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Stays null unless the lookup succeeds, which makes null the result after a warning.
        View view = null;
        ViewContainer container = this.container;
        switch (kind) {
            case 0: {
                View found = ((View) container.root).findViewById(2131434131);
                if (found != null) {
                    view = (ImageButton) found;
                } else {
                    ErrorReporter3.warn("Required value was null.");
                }
                return view;
            }
            case 1: {
                View found = ((View) container.root).findViewById(2131434127);
                if (found != null) {
                    // A view of the wrong type fails here with ClassCastException rather than
                    // producing a warning.
                    view = (TextView) found;
                } else {
                    ErrorReporter3.warn("Required value was null.");
                }
                return view;
            }
            case 2: {
                View found = ((View) container.root).findViewById(2131434175);
                if (found != null) {
                    view = found;
                } else {
                    ErrorReporter3.warn("Required value was null.");
                }
                return view;
            }
            case 3: {
                View found = ((View) container.root).findViewById(2131434128);
                if (found != null) {
                    view = (TextView) found;
                } else {
                    ErrorReporter3.warn("Required value was null.");
                }
                return view;
            }
            // Kind 4 and above, as well as negative byte values, all land here.
            default: {
                View found = ((View) container.root).findViewById(2131434139);
                if (found != null) {
                    view = (ViewGroup) found;
                } else {
                    ErrorReporter3.warn("Required value was null.");
                }
                return view;
            }
        }
    }
}
