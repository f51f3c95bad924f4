package unnamed;

/**
 * The image size that ImageSizeMessage writes as a struct; no member of it is called yet.
 */
public abstract class ImageDimensions extends BaseRecord2 {
    public ImageDimensions(int size, int version) {
        super(size, version);
    }
}
