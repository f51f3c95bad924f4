package unnamed;

/**
 * The type of the goal that ArtistTrackInfo holds; its callers read no member of it.
 */
public final class GoalInfo {
}
