/*
 * Marker type with one shared instance, INSTANCE.
 */
package unnamed;

public final class DefaultInstance4 extends AbstractMarker {
    public static final DefaultInstance4 INSTANCE = new DefaultInstance4();
}
