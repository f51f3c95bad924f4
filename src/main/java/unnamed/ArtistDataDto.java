package unnamed;

/**
 * The type that ArtistEntityDto holds. It has no member, as none is called so far.
 */
public class ArtistDataDto {
}
