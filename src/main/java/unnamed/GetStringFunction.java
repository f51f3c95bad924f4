/*
 * Singleton option named "getString" that always reports itself enabled; INSTANCE carries byte tag
 * 4.
 */
package unnamed;

public final class GetStringFunction extends BaseOption {
  public static final GetStringFunction INSTANCE = new GetStringFunction((byte) 4);
  public static final String FUNCTION_NAME = "getString";
  public static final boolean SUPPORTED = true;

  public GetStringFunction(byte b) {
    super(b);
  }

  @Override
  public final String getName() {
    return FUNCTION_NAME;
  }

  @Override
  public final boolean isEnabled() {
    return SUPPORTED;
  }
}
