/*
 * Exposes one shared ValueMarker instance through INSTANCE.
 */
package unnamed;

public final class DefaultInstance2 extends ValueMarker {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
