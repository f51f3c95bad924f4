package unnamed;

/** What draws an image in its load state. */
public interface ImagePainter {
}
