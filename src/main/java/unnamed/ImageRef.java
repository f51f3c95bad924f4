package unnamed;

/** A reference to an image that views attach to. It has no member, as none is called. */
public interface ImageRef {
}
