package unnamed;

/** The kind of a picked image; ImageItem3 compares it by reference. */
public class ImageType {
}
