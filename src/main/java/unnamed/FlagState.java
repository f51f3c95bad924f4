/*
 * Immutable pair of enabled and checked flags, set once at construction.
 */
package unnamed;

public final class FlagState extends BaseMarker3 {
   public final boolean enabled;
   public final boolean checked;

   public FlagState(boolean enabled, boolean checked) {
      this.enabled = enabled;
      this.checked = checked;
   }
}
