package unnamed;

import java.util.Locale;

/** Playlist name helpers for the playlist table. */
public final class PlaylistNames {
    private PlaylistNames() {
    }

    /** The name_surrogate column: the name in lower case, so that names match whatever their case. */
    public static String surrogate(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
