package unnamed;

/**
 * Declares nothing, so any type can implement it at no cost.
 */
public interface PlaceholderMarker {
    // No methods; marker interface
}
