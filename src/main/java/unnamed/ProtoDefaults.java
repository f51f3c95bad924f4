/*
 * Exposes one shared Codec3, built with byte code 3, as a static default.
 */
package unnamed;

public abstract class ProtoDefaults {
  public static final Codec3 DEFAULT_CODEC = new Codec3((byte) 3);
}
