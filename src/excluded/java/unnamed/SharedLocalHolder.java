/*
 * Holds one static shared value, created on class load by newCachedSupplier around an action
 * dispatcher.
 */
package unnamed;

public abstract class SharedLocalHolder {
   public static final SharedLocal sharedLocal = AliceUtils.newCachedSupplier(new ActionDispatcher3((byte)13));
}
