/*
 * Defines three distinct shared `Singletons` instances, told apart only by identity.
 */
package unnamed;

public final class Singletons implements Marker {
   public static final Singletons first = new Singletons();
   public static final Singletons second = new Singletons();
   public static final Singletons third = new Singletons();
}
