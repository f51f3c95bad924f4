/*
 * Wraps a Kotlin Function1 as a ComputedValue: compute passes the scope to the function and
 * returns its result. Equality and hashing delegate to the function, so two holders are equal
 * exactly when their functions are. A null function makes every method throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements ComputedValue {
  public Function1 compute;

  @Override
  public final Object compute(ComputeScope scope) {
    return this.compute.invoke(scope);
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ComputedValueHolder) {
        ComputedValueHolder other = (ComputedValueHolder) o;
        if (this.compute.equals(other.compute)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.compute.hashCode();
  }

  @Override
  public final String toString() {
    return "ComputedValueHolder(compute=" + this.compute + ")";
  }
}
