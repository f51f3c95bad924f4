/*
 * Holds one shared lazy value, built by LazyFactory from a ModuleProvider with id 17.
 */
package unnamed;

public abstract class EmptyDebugReportHolder {
    public static final LazyValue lazyValue = LazyFactory.of(new ModuleProvider((byte) 17));
}
