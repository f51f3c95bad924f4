package unnamed;

/** A size of a layout element: a fixed value, or one that wraps its content. */
public interface SizeSpec {
}
