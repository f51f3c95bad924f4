/*
 * On every set change, ignores the new set and makes the same static call with a fixed argument.
 */
package unnamed;

import J.N;

import java.util.Set;

public final class SetChangeObserver implements SetObserver {
  public SetChangeObserver() {}

  @Override
  public final void onSetChanged(Set newValue) {
    N.V(43);
  }
}
