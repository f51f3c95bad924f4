/*
 * Shared StorageAdapter singleton that declares no members of its own. Use INSTANCE.
 */
package unnamed;

public final class EmptyProvider implements StorageAdapter {
    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
