package unnamed;

/**
 * The type that PlaylistDto2 names: PlaylistDto2 holds one. It has no member, as none is called so far.
 */
public class PlaylistData {
}
