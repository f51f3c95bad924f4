package unnamed;

/**
 * Empty marker interface; types opt in simply by implementing it.
 */
public interface Marker28 {
}
