/*
 * Holds one shared DefaultInstanceHolder2 instance, created at class load.
 */
package unnamed;

public final class DefaultInstanceHolder2 extends SingletonBase {
    public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();
}
