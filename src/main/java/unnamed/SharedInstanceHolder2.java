/*
 * Provides one shared instance, created when the class initializes.
 */
package unnamed;

public final class SharedInstanceHolder2 extends SharedInstanceBase {
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();
}
