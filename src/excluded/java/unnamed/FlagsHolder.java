/*
 * Resolves a class reference for MixedTaskHolder at class load, then sets DEFAULT_FLAGS to zero.
 */
package unnamed;

public abstract class FlagsHolder {
  public static final int DEFAULT_FLAGS;

  static {
    ClassReference ref = Reflection.classReference(MixedTaskHolder.class);
    int flags = 0;
    ref.resolve();
    DEFAULT_FLAGS = flags;
  }
}
