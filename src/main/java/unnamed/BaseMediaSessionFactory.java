package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * Makes the platform media session for a context, its extras and tag, once, on first use.
 */
public abstract class BaseMediaSessionFactory {
    public final Context context;
    public final Bundle extras;
    public final String tag;
    private MediaSession session;

    public BaseMediaSessionFactory(Context context, Bundle extras, String tag) {
        this.context = context;
        this.extras = extras;
        this.tag = tag;
    }

    public abstract MediaSession createMediaSession(Context context, Bundle extras, String tag);

    public final MediaSession getSession() {
        if (session == null) {
            session = createMediaSession(context, extras, tag);
        }
        return session;
    }
}
