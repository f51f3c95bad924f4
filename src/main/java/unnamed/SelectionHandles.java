package unnamed;

public abstract class SelectionHandles
{
  public static final SemanticsKey selectionHandleInfo = new SemanticsKey("SelectionHandleInfo");
  
  /** Takes a packed float pair (x in the high bits, y in the low bits) and returns it with y decreased by one. */
  public static final long moveUpByOne(long paramLong)
  {
    // Raw bit conversion leaves x untouched, bits included. For example, y 5.0 becomes 4.0.
    return (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(paramLong >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int)(paramLong & 0xFFFFFFFFL)) - 1.0F) & 0xFFFFFFFFL;
  }
}
