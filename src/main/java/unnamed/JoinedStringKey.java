/*
 * Wraps an iterable as a key whose identity is its comma-joined text.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class JoinedStringKey {
  public final String joined;

  public JoinedStringKey(Iterable iterable) {
    // Limit -1 turns off truncation, so "..." never appears.
    this.joined = CollectionsKt.joinToString(iterable, ",", "", "", -1, "...", null);
  }

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof JoinedStringKey)) {
      return false;
    }
    // Equality follows the joined text alone: ["a,b"] and ["a", "b"] both give "a,b" and compare
    // equal.
    return joined.equals(((JoinedStringKey) other).joined);
  }

  @Override public final int hashCode() {
    return joined.hashCode();
  }

  @Override public final String toString() {
    return joined;
  }
}
