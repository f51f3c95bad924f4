/*
 * Immutable pair of a state value and an enabled flag, both fixed at construction and exposed
 * through getters.
 */
package unnamed;

public final class StateHolder implements Stateful, Toggleable {
   public final StateValue state;
   public final boolean enabled;

   public StateHolder(StateValue state, boolean enabled) {
      this.state = state;
      this.enabled = enabled;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   public final StateValue getState() {
      return this.state;
   }
}
