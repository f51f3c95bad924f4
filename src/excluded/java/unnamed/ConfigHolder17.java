package unnamed;

public abstract class ConfigHolder17 {
   public static final AppHelper2 instance;

   static {
      // Runs once, on first use of the class. The helper pairs the immediate UI dispatcher with
      // the background one.
      DispatcherRegistry registry = DispatcherRegistry.INSTANCE;
      UiDispatcher immediate = UiDispatchers.IMMEDIATE;
      BlockingDispatcher blocking = BlockingDispatcher.INSTANCE;
      BackgroundDispatcher background = DispatcherRegistry.background;
      AppHelper2 helper = new AppHelper2();
      helper.first = immediate;
      helper.second = background;
      Logger6.log();
      instance = helper;
   }
}
