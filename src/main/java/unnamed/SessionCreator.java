/*
 * Creates a platform MediaSession through one static call.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * Creates platform media sessions.
 */
public final class SessionCreator {
    private SessionCreator() {
    }

    public static MediaSession createSession(Context context, Bundle extras, String tag) {
        // The constructor takes the tag before the extras, unlike this method.
        return new MediaSession(context, tag, extras);
    }
}
