package unnamed;

/**
 * The type that PlaylistShareInfo holds. It has no member, as none is called so far.
 */
public class PlaylistInfo {
}
