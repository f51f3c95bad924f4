/*
 * Marker type with one shared instance and no state or behavior.
 */
package unnamed;

public final class NoOpProvider implements MarkerType {
    public static final NoOpProvider instance = new NoOpProvider();
}
