/*
 * A value type for a liked list and a disliked list. Its equality, hash and text all use both
 * lists in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArtistLikedDisliked {
    public ArrayList disliked;

    public List liked;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ArtistLikedDisliked) {
            ArtistLikedDisliked rhs = (ArtistLikedDisliked) other;
            // Both lists are compared by content, liked first. A null liked field throws
            // NullPointerException, and so does a null disliked field once the liked lists match.
            if (liked.equals(rhs.liked)) {
                if (disliked.equals(rhs.disliked)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the hash of liked, plus the hash of disliked, so objects that are
        // equal hash alike.
        return liked.hashCode() * 31 + disliked.hashCode();
    }

    @Override
    public String toString() {
        List list = liked;
        ArrayList arrayList = disliked;
        StringBuilder sb = new StringBuilder("ArtistLikedDisliked(liked=");
        sb.append(list);
        sb.append(", disliked=");
        sb.append(arrayList);
        sb.append(")");
        return sb.toString();
    }
}
