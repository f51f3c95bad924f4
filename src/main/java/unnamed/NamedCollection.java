package unnamed;

import java.util.ArrayList;

/**
 * MediaCollection that passes its lists and owner id up and adds a label that stays null until
 * set.
 */
public final class NamedCollection extends MediaCollection {
    public String label;

    public NamedCollection(ArrayList tracks, ArrayList artists, ArrayList podcastEpisodes, long ownerId) {
        super(tracks, artists, podcastEpisodes, ownerId);
    }
}
