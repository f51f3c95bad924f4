/*
 * Value object that pairs an Environment with a long id, compared and hashed by both.
 */
package unnamed;

public final class AuthorizationUid {
  public final long value;
  public final Environment environment;

  public AuthorizationUid(Environment environment, long value) {
    this.environment = environment;
    this.value = value;
  }

  @Override
  public String toString() {
    long value = this.value;
    return "AuthorizationUid(environment=" + this.environment + ", value=" + value + ")";
  }

  @Override
  public int hashCode() {
    int result = this.environment.hashCode();
    // Standard 31-multiplier mix: the environment hash times 31, plus the hash of value.
    result = result * 31;
    result += Long.hashCode(value);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AuthorizationUid)) return false;
    AuthorizationUid that = (AuthorizationUid) other;
    // Environment is compared with !=, so equality needs the very same Environment instance.
    if (this.environment != that.environment) return false;
    return this.value == that.value;
  }
}
