package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up the views of an inflated layout for its binding.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** The first view with the id among the root's children and their descendants, or null. */
    public static View find(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The same lookup under the name that the pay widgets' bindings call. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View root) {
        return (T) find(id, root);
    }
}
