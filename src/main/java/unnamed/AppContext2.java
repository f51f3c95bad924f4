package unnamed;

import android.content.Context;
import android.content.res.Resources;
import java.io.File;

/**
 * App-wide helpers that the renaming put under one name: the app's broadcast sender, dp to
 * pixels on this screen and the files of the app's data stores.
 */
public final class AppContext2 {
    private static ContinuationChecks sender;

    /** The suggest session that the app set up; null until it sets one. */
    public static SuggestSession suggestSession;

    /** Makes a page's gesture listener manager, the first time that the page is asked for one. */
    public static final java.util.function.Function<Object, org.chromium.content.browser.GestureListenerManagerImpl> userDataFactory =
            webContents -> new org.chromium.content.browser.GestureListenerManagerImpl();

    private AppContext2() {
    }

    public static SuggestSession getSuggestSession() {
        return suggestSession;
    }

    /** The one sender of the app's own broadcasts. */
    public static synchronized ContinuationChecks get(Context context) {
        if (sender == null) {
            sender = new ContinuationChecks();
        }
        return sender;
    }

    /** Dp to whole pixels on this device's screen. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The file of a data store: "datastore/" + name under the app's files directory. */
    public static File resolveFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name);
    }

    public static File getFile(Context context, String name) {
        return resolveFile(context, name);
    }
}
