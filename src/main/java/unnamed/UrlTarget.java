package unnamed;

/** A target given by a URL. */
public interface UrlTarget {
}
