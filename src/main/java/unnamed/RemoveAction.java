/*
 * Removable action whose int id alone decides equality, hashing and the text built by
 * TextUtils2.join.
 */
package unnamed;

public final class RemoveAction implements Removable {
  public int id;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RemoveAction)) return false;
    RemoveAction that = (RemoveAction) other;
    if (this.id != that.id) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(this.id);
  }

  @Override
  public String toString() {
    return TextUtils2.join(this.id, "Remove(id=", ")");
  }
}
