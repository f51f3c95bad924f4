/*
 * create returns a new ConfigHolder40 of kind 1 whose primary, secondary and tertiary fields are
 * explicitly set to null.
 */
package unnamed;

public final class RequestFactory2 extends BaseMediaTrack {

  public static ConfigHolder40 create() {
    ConfigHolder40 holder = new ConfigHolder40((byte) 1);
    holder.primary = null;
    holder.secondary = null;
    holder.tertiary = null;
    return holder;
  }
}
