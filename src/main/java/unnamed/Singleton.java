/*
 * Creates one shared instance eagerly when the class loads and exposes it as INSTANCE.
 */
package unnamed;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
