/*
 * Holds one static e5e0 made by z9s.a from a ValueFactoryLambda of kind 5.
 */
package unnamed;

public final class LazyHolder6 {
    public static final LazyHolder6 INSTANCE = new LazyHolder6();
    public static final e5e0 lazyValue = z9s.a(new ValueFactoryLambda((byte) 5));
}
