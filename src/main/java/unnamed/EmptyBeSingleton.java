/*
 * A stateless StateMarker reached through the one shared INSTANCE.
 */
package unnamed;

public final class EmptyBeSingleton implements StateMarker {
    public static final EmptyBeSingleton INSTANCE = new EmptyBeSingleton();
}
