/*
 * Collects the IDs of the tracks in the track list and hands them to the player, then subscribes a
 * callback to the player. syncTracks converts each track with CoroutineHelpers.toProvinceTrack and
 * keeps every ID other than -1 in a set. That set becomes the payload of a DispatchAction executed
 * on the player, and only after that is a PlayerCallback subscribed.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.Iterator;

public final class ActiveTrackSyncer implements SearchSourceListener {

    public final TrackList tracks;
    public final TrackPlayer player;

    public ActiveTrackSyncer(TrackList tracks, TrackPlayer player) {
        this.tracks = tracks;
        this.player = player;
    }

    @Override
    public final void syncTracks() {
        Iterator it = tracks.getTracks().iterator();
        // Used as a set of integer keys: every stored value is true, so a duplicate ID just
        // overwrites its own entry.
        SparseBooleanArray activeIds = new SparseBooleanArray();
        while (((TrackIterator) it).hasNext()) {
            BrowserComponents provinceTrack = CoroutineHelpers.toProvinceTrack((PlayerTrack) ((TrackIterator) it).next());
            int id;
            // A track that does not convert gets -1, and -1 is the marker that the check below
            // skips.
            if (provinceTrack == null) {
                id = -1;
            } else {
                id = provinceTrack.trackId.value;
            }
            if (id != -1) {
                activeIds.put(id, true);
            }
        }
        DispatchAction action = new DispatchAction((byte) 22);
        action.owner = this;
        action.payload = activeIds;
        Logger6.trace();
        TrackPlayer player = this.player;
        // The action runs before the listener subscribes, so the listener is registered only after
        // the ID set has been sent.
        player.execute(action);
        PlayerCallback listener = new PlayerCallback((byte) 0);
        listener.owner = this;
        Logger6.trace();
        player.subscribe(listener);
    }
}
