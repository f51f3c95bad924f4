package unnamed;

/**
 * Where a sliding bottom sheet is against its peek height.
 */
public enum SlidePosition {
    Above,
    Below
}
