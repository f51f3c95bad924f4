/*
 * Exposes one shared SerializerContract instance, created once when the class initializes.
 */
package unnamed;

public final class NoOpSerializer implements SerializerContract {
   public static final NoOpSerializer INSTANCE;

   static {
      NoOpSerializer instance = new NoOpSerializer();
      INSTANCE = instance;
   }
}
