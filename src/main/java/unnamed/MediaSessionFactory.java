/*
 * A media-session factory that passes its context, bundle and string to the base class, and
 * creates each MediaSession by passing the given values to SessionCreator.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionFactory extends BaseMediaSessionFactory {
    @Override
    public final MediaSession createMediaSession(Context context, Bundle bundle, String str) {
        return SessionCreator.createSession(context, bundle, str);
    }

    public MediaSessionFactory(Context context, Bundle bundle, String str) {
        super(context, bundle, str);
    }
}
