package unnamed;

public final class RequestFactory2 extends BaseMediaTrack {

  /**
   * Returns a new holder built with byte 1, with all three slots null.
   */
  public static ConfigHolder29 create() {
    ConfigHolder29 holder = new ConfigHolder29((byte) 1);
    holder.primary = null;
    holder.secondary = null;
    holder.tertiary = null;
    return holder;
  }
}
