/*
 * Singleton NamedFunction whose getMethodName reports "getArrayColor"; INSTANCE is built with byte
 * tag 1.
 */
package unnamed;

public final class ArrayColorFunction extends NamedFunction {
  public static final ArrayColorFunction INSTANCE = new ArrayColorFunction((byte) 1);
  public static final String FUNCTION_NAME = "getArrayColor";

  public ArrayColorFunction(byte b) {
    super(b);
  }

  @Override
  public final String getMethodName() {
    return FUNCTION_NAME;
  }
}
