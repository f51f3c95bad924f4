/*
 * Playlist item that passes its constructor arguments to PlaylistItemBase and exposes track and
 * source from public fields assigned after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlaylistItem
extends PlaylistItemBase {

    public SourceInfo sourceInfo;
    public ObjectAdapter trackInfo;

    public MediaPlaylistItem(androidx.media3.common.b b10, List list, LoadConfig loadConfig, ArrayList arrayList) {
        super(b10, list, loadConfig, arrayList);
    }

    @Override
    public final String getId() {
        // No id is supplied: this always returns null.
        return null;
    }

    @Override
    public final TrackSource getTrack() {
        return this.trackInfo;
    }

    @Override
    public final SourceInfo getSource() {
        return this.sourceInfo;
    }
}
