/*
 * Holds one static boolean flag, created from its name string and prepared before its
 * default-value function is attached.
 */
package unnamed;

public abstract class AppsFlyerMetrica {
   public static final BooleanFlag appsFlyerMirror;

   static {
      BooleanFlag flag = new BooleanFlag("yazeka_appsflyer_metrica_mirror");
      FlagDefaultFunction defaultFunction = new FlagDefaultFunction((byte)24);
      flag.prepare();
      flag.valueProvider = defaultFunction;
      appsFlyerMirror = flag;
   }
}
