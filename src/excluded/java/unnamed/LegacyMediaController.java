/*
 * Subclass of the media3 legacy controller that passes the context and session token to its
 * superclass, adding nothing.
 */
package unnamed;

import android.content.Context;

import androidx.media3.session.legacy.MediaSessionCompat$Token;

public final class LegacyMediaController extends androidx.media3.session.legacy.a {
  public LegacyMediaController(Context appContext, MediaSessionCompat$Token sessionToken) {
    super(appContext, sessionToken);
  }
}
