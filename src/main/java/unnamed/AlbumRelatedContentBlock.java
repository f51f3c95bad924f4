package unnamed;

/**
 * The type of the blocks that AlbumRelatedContentBlocksDto lists; its callers read no member of it.
 */
public final class AlbumRelatedContentBlock {
}
