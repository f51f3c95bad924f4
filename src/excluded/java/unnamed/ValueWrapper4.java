/*
 * An immutable wrapper that holds one Payload set at construction and returns it unchanged.
 */
package unnamed;

public final class ValueWrapper4
  extends ValueWrapperBase
{
  public final Payload wrapped;
  
  public ValueWrapper4(Payload paramPayload)
  {
    this.wrapped = paramPayload;
  }
  
  public final Payload getWrapped()
  {
    return this.wrapped;
  }
}
