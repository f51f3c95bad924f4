/*
 * Holds one shared LazyValue, built at class load from a DefaultCallback2 of kind 28.
 */
package unnamed;

public abstract class LazyDefaults {

    public static final LazyValue LAZY_VALUE = new LazyValue(new DefaultCallback2((byte) 28));
}
