/*
 * Value wrapper for a host string. Equality and hash code come from the string, case-sensitively,
 * and a null host makes both throw.
 */
package unnamed;

public final class UnifiedHost {
  public final String host;

  public UnifiedHost(String str) {
    this.host = str;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UnifiedHost) {
        UnifiedHost target = (UnifiedHost) o;
        if (this.host.equals(target.host)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.host.hashCode();
  }

  @Override
  public final String toString() {
    return StringFormat.concat("UnifiedHost(host=", this.host, ")");
  }
}
