/*
 * Reads display strings from a Track and turns null results into empty strings.
 */
package unnamed;

import com.yandex.music.sdk.api.media.data.Track;

import java.util.List;

public final class TrackInfo3 {
    public Track track;

    public final String getArtistsJoined() {
        List artists = track.z();
        if (artists == null) {
            return "";
        }
        // Joins the list from z() with ", "; a null list and a null join result both give "".
        String joined = JsonUtils.join(", ", artists);
        return joined != null ? joined : "";
    }

    public final String getTextAt(int index) {
        return track.c0(index);
    }

    public final String getAlbumTitle() {
        String title = track.s();
        return title != null ? title : "";
    }
}
