package unnamed;

/** The state of an image load; each state has the painter that draws it. */
public interface ImageState {
    ImagePainter getPainter();
}
