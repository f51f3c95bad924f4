/*
 * Playback controls for a source given by name, path or Uri, with seeking to a long position.
 */
package unnamed;

import android.net.Uri;

public interface MediaPlayer2 {
    void close();

    void play();

    void seekTo(long j);

    void setName(String str);

    void setPath(String str);

    void setUri(Uri uri);

    void stop();
}
