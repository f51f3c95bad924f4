/*
 * Immutable pair of an enabled flag and an Easing.
 */
package unnamed;

public final class AnimationSpec {
   public final boolean enabled;
   public final Easing easing;

   public AnimationSpec(boolean enabled, Easing easing) {
      this.enabled = enabled;
      this.easing = easing;
   }

   public AnimationSpec(Easing base, int flags) {
      // Flags 3 or 2 pick DefaultEasing.INSTANCE, while flags 1 or 0 keep base; enabled is always
      // true.
      this(true, (flags & 2) != 0 ? DefaultEasing.INSTANCE : base);
   }
}
