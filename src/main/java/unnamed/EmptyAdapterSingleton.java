/*
 * A stateless AdapterMarker reached through the one shared INSTANCE.
 */
package unnamed;

public final class EmptyAdapterSingleton implements AdapterMarker {
    public static final EmptyAdapterSingleton INSTANCE = new EmptyAdapterSingleton();
}
