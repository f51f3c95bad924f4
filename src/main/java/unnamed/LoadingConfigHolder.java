/*
 * Holds one mutable `SuspendOwner` config reference, which is null until assigned.
 */
package unnamed;

public final class LoadingConfigHolder {
   public SuspendOwner config;

   public LoadingConfigHolder() {
      super();
   }
}
