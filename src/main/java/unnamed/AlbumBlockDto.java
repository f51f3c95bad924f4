package unnamed;

/**
 * The base of the blocks of an album's page (such as AlbumRelatedAlbumsBlockDto); it holds nothing.
 */
public abstract class AlbumBlockDto {
}
