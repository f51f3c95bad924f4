/*
 * Exposes SharedHolder.INSTANCE as a constant that every implementing type shares.
 */
package unnamed;

public interface Constants3 {

    SharedHolder DEFAULT_INSTANCE = SharedHolder.INSTANCE;

}
