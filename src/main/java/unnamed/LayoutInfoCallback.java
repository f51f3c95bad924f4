package unnamed;

/**
 * Receives each window layout info that the platform reports.
 */
public interface LayoutInfoCallback {
    void onLayoutInfo(Object info);
}
