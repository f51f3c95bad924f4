/*
 * Gets the system clipboard service through the application context of the held context.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper {

    public Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }

    public ClipboardManager getClipboardManager() {
        // The no-argument constructor leaves context null, so the field must be set before this
        // call.
        return (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public ClipboardHelper() {}
}
