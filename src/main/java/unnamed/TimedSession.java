/*
 * Returns a Flow2 from valueLazy on each get call, and the cast fails if the lazy value holds
 * another type. The start and end times, config and other lazy values are public fields set by
 * callers.
 */
package unnamed;

public final class TimedSession implements Provider4 {
   public LazyValue valueLazy;
   public long startTime;
   public OwnerRef config;
   public long endTime;
   public LazyValue stateLazy;
   public LazyValue viewLazy;

   @Override
   public final Flow2 get() {
      return (Flow2)valueLazy.getValue();
   }
}
