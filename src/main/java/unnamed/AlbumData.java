package unnamed;

/**
 * The type that AlbumEntityDto holds. It has no member, as none is called so far.
 */
public class AlbumData {
}
