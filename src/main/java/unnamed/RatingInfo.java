package unnamed;

/** A book's rating information: how many ratings it has. */
public final class RatingInfo {
    public int ratingCount;
}
