/*
 * Builds one shared AppHelper2 when the class loads, with Main's immediate dispatcher as first and
 * Default as second; the IO dispatcher is read but not kept.
 */
package unnamed;

public abstract class ConfigHolder17 {
   public static final AppHelper2 instance;

   static {
      kotlinx.coroutines.Dispatchers registry = kotlinx.coroutines.Dispatchers.INSTANCE;
      kotlinx.coroutines.MainCoroutineDispatcher immediate = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
      kotlinx.coroutines.CoroutineDispatcher blocking = kotlinx.coroutines.Dispatchers.getIO();
      kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getDefault();
      AppHelper2 helper = new AppHelper2();
      helper.first = immediate;
      helper.second = background;
      Logger6.log();
      instance = helper;
   }
}
