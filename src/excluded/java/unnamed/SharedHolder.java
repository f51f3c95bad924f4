/*
 * Singleton exposing one shared value created lazily through LazyFactory.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
    public static final LazyValue lazyValue = LazyFactory.create(new LazyInitializer((byte) 19));
}
