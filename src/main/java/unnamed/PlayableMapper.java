package unnamed;

/**
 * Maps what a service plays; callers only hold it here.
 */
public final class PlayableMapper {
}
