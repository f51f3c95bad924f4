/*
 * Failure result carrying a reason string, with equality, hash code and text all built from that
 * reason.
 */
package unnamed;

public final class FailureResult3 extends ThreadAssert {
  public final String reason;


  public FailureResult3(String reason) {
    this.reason = reason;
  }


  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      boolean result;
      if (other instanceof FailureResult3) {
        FailureResult3 that = (FailureResult3) other;
        // Two distinct failures with equal reason text compare equal, which is consistent with
        // hashCode using only the reason.
        if (this.reason.equals(that.reason)) {
          result = true;
          return result;
        }
      }

      result = false;
      return result;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.reason.hashCode();
  }

  @Override
  public final String toString() {
    return StringFormat.concat("Failure(reason=", this.reason, ")");
  }
}
