package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Small shared helpers that the reporters and the list adapters call. */
public final class JsonListReader {
    private JsonListReader() {
    }

    /** Writes a message to the shared log at info level. */
    public static void log(String message) {
        Logs.log(4, null, null, message);
    }

    /** Inflates a layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** Rejects a value that breaks a rule of its type. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
