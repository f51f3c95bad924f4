/*
 * Builds one shared DivViewHelper at class load, with its delegate set to a LazyFactory7 value
 * made from SerializerProvider5(15).
 */
package unnamed;

public abstract class DefaultSettings {
   public static final DivViewHelper sharedConfig;

   static {
      DivViewHelper helper = new DivViewHelper(0);
      SerializerProvider5 provider = new SerializerProvider5((byte)15);
      Logger6.mark();
      helper.delegate = LazyFactory7.of(provider);
      Logger6.mark();
      sharedConfig = helper;
   }
}
