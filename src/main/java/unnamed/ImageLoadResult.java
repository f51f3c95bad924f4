package unnamed;

/** The result of a successful image load. */
public interface ImageLoadResult {
}
