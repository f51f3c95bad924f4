/*
 * Chooses the delay-capable dispatcher once, at class load: the main dispatcher when the system
 * property enables it and that dispatcher supports delays, otherwise the background executor.
 */
package unnamed;

public abstract class MainDispatcherHolder {
   public static final DelaySupport MAIN_DISPATCHER;

   static {
      int ignored = SystemPropsHolder.value;
      String it = null;
      // A SecurityException leaves the property unset, which selects the background executor.
      try {
         it = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }

      // the main dispatcher is only used when the property is explicitly enabled
      DelaySupport delay;
      if (it != null ? !Boolean.parseBoolean(it) : true) {
         delay = BackgroundExecutor.INSTANCE;
      } else {
         DispatcherRegistry registry = DispatcherRegistry.INSTANCE;
         CoroutineContext2 main = MainDispatcherSource.dispatcher;
         delay = !(main instanceof DelaySupport) ? BackgroundExecutor.INSTANCE : (DelaySupport)main;
      }

      MAIN_DISPATCHER = delay;
   }
}
