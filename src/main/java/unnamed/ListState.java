package unnamed;

/**
 * The saved state of a scrolling list, such as GalleryState.
 */
public interface ListState {
}
