/*
 * A checked exception that only wraps a cause; DEFAULT_CODE is a constant zero set in a static
 * block.
 */
package unnamed;

public final class WrappedException5
  extends Exception
{
  public static final int DEFAULT_CODE;
  
  static
  {
    DEFAULT_CODE = 0;
  }
  
  public WrappedException5(Throwable paramThrowable)
  {
    super(paramThrowable);
  }
}
