/*
 * Playlist seed identified by its tag. Equality, hash and the reported tag all use that field, and
 * the type is always "playlist".
 */
package unnamed;

public final class SeedPlaylist implements Seed {

    public String tag;

    /**
     * tag must be non-null, because equals and hashCode call methods on it directly.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SeedPlaylist) {
                SeedPlaylist seedPlaylist = (SeedPlaylist) obj;
                return tag.equals(seedPlaylist.tag);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final String getType() {
        return "playlist";
    }

    public final int hashCode() {
        return tag.hashCode();
    }

    public final String toString() {
        String s = tag;
        return Strings.format("SeedPlaylist(tag=", s, ")");
    }
}
