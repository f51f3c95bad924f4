/*
 * Boolean-based state that adds a mutable integer revision field alongside the flag passed to its
 * base.
 */
package unnamed;

public final class FlaggedState extends AbstractBooleanBase {
   public int revision;

   public FlaggedState(boolean enabled) {
      super(enabled);
   }
}
