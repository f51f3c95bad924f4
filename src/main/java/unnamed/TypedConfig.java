package unnamed;

/**
 * The type that the infinite feed's entities (MixEntityDto, AlbumEntityDto, ArtistEntityDto) extend:
 * an EntityDto. It has no member, as none is called so far.
 */
public abstract class TypedConfig extends EntityDto {
}
