package unnamed;

/**
 * An image that is pending (PendingBitmapImage); no member of it is called yet.
 */
public interface PendingImage {
}
