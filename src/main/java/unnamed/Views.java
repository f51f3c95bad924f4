package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Static view helpers that the renaming put under one name: inflating, finding views and the
 * activity of a view, showing and hiding.
 */
public final class Views {
    /** A rectangle that callers on the main thread reuse for their measurements. */
    public static final Rect sharedRect = new Rect();

    private Views() {
    }

    public static View inflate(View context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The view with that id under root; its absence is an error of the layout. */
    public static View findRequired(int id, View root) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /** The activity that the view's context is, or wraps; null when there is none. */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
