package unnamed;

public abstract class ProtoDefaults {
  /**
   * A single shared codec, built with code 3 when the class loads.
   */
  public static final Codec DEFAULT_CODEC = new Codec((byte) 3);
}
