package unnamed;

/** An item picked for sending: an image (ImageItem3) or another media kind. */
public abstract class MediaItem {
}
