package unnamed;

import java.util.ArrayList;

/**
 * A user's collection: tracks, artists and podcast episodes, with the owner's id.
 */
public class MediaCollection {
    public final ArrayList tracks;
    public final ArrayList artists;
    public final ArrayList podcastEpisodes;
    public final long ownerId;

    public MediaCollection(ArrayList tracks, ArrayList artists, ArrayList podcastEpisodes, long ownerId) {
        this.tracks = tracks;
        this.artists = artists;
        this.podcastEpisodes = podcastEpisodes;
        this.ownerId = ownerId;
    }
}
