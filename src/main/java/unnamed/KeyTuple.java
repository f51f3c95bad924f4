/*
 * Value-style tuple of key, flag, label and count, with equality checked field by field and a hash
 * built from the same four fields.
 */
package unnamed;

public final class KeyTuple {

  public KeyPart key;

  public boolean flag;

  public String label;

  public int count;

  @Override
  public final boolean equals(Object obj) {
    // The same instance is equal at once. Otherwise all four fields must match on an object of the
    // same class.
    if (this != obj) {
      if (obj instanceof KeyTuple) {
        KeyTuple keyWrapper = (KeyTuple) obj;
        if (this.key.equals(keyWrapper.key) &&
            this.flag == keyWrapper.flag &&
            this.label.equals(keyWrapper.label) &&
            this.count == keyWrapper.count) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash starts from the key's hash times 31, folds in the flag and then the label, and adds
    // the count's hash. Tuples that are equal share all four fields, so they get the same hash.
    boolean z = this.flag;
    return Integer.hashCode(this.count) +
        HashCombiner.combine(
            HashCombiner.combineBoolean(this.key.hashCode() * 31, 31, z),
            31,
            this.label);
  }
}
