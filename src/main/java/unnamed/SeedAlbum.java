/*
 * An album seed identified only by its tag. Equality, hash and text come from the tag, and the
 * type is always album.
 */
package unnamed;

public final class SeedAlbum implements Seed {

    public String tag;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SeedAlbum) {
                SeedAlbum album = (SeedAlbum)other;
                // tag must be non-null for equals and hashCode to work.
                if (this.tag.equals(album.tag)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final String getType() {
        return "album";
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("SeedAlbum(tag=", this.tag, ")");
    }
}
