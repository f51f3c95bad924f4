/*
 * Pairs a View with a map of captured values and a list of targets. Equality and hashing use only
 * the view and the map, so targets never affect either.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {

    public final HashMap values = new HashMap();

    public final View view;

    public final ArrayList targets = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        // The view is compared by reference rather than equals, while the maps are compared entry
        // by entry.
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode() {
        // Combines the same two parts that equals checks, so equal objects get equal hashes.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The header shows this hash in hex, so it changes whenever the values map changes.
        String header = new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n").append("    view = ").append(this.view).append("\n").toString();
        String result = header.concat("    values:");
        // Each entry adds four spaces, its key, a colon and its value, then a newline, in the
        // map's iteration order, which HashMap does not fix.
        for (Object obj : this.values.keySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append(result);
            sb.append("    ");
            sb.append(obj);
            sb.append(": ");
            sb.append(this.values.get(obj));
            sb.append("\n");
            result = sb.toString();
        }
        return result;
    }
}
