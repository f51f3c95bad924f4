/*
 * Models an ASN.1 BOOLEAN held as one raw byte, with canonical FALSE (0x00) and TRUE (0xFF)
 * instances. fromBytes2 decodes content bytes and reuses the canonical instances where it can.
 * isTrue counts any non-zero byte as true, and equality, hashing, printing and toDerObject all go
 * through it, while encodeTo writes the stored byte unchanged.
 */
package unnamed;

import java.io.IOException;

public final class DerBoolean
  extends AsnPrimitive
{
  public static final DerBoolean FALSE;
  public static final DerBoolean TRUE;
  public final byte value;
  
  static
  {
    new FloatUtils(DerBoolean.class, (byte) 0);
    FALSE = new DerBoolean((byte)0);
    // -1 is 0xFF, the byte DER requires for TRUE.
    TRUE = new DerBoolean((byte)-1);
  }
  
  public DerBoolean(byte b)
  {
    this.value = b;
  }
  
  public static DerBoolean fromBytes2(byte[] bArr)
  {
    int i = 1;
    // The content must be exactly one byte; any other length reports an error and yields null.
    if (bArr.length != i)
    {
      ErrorReporter3.reportInvalid("BOOLEAN value should have 1 byte in it");
      return null;
    }
    byte b = bArr[0];
    if (b != -1)
    {
      // A non-zero byte other than 0xFF is kept in a new instance. For example, 0x01 gives a value
      // that isTrue accepts and that toDerObject maps to TRUE.
      if (b != 0) {
        return new DerBoolean(b);
      }
      return FALSE;
    }
    return TRUE;
  }
  
  @Override
  public final int hashCode()
  {
    // Hashes by truth value alone, matching asnEquals, so 0x01 and 0xFF hash alike.
    int b = 0;
    if (isTrue()) {
      b = 1;
    }
    return b;
  }
  
  @Override
  public final boolean asnEquals(AsnPrimitive obj)
  {
    if (!(obj instanceof DerBoolean)) {
      return false;
    }
    boolean z2 = isTrue();
    DerBoolean derBoolean = (DerBoolean)obj;
    boolean z3 = derBoolean.isTrue();
    boolean res = z2 == z3;
    return res;
  }
  
  @Override
  public final void encodeTo(DataAdapter encoderVar, boolean checked)
    throws IOException
  {
    // Writes tag 1, the universal BOOLEAN tag, then length 1 and the stored byte. A non-canonical
    // byte goes out unchanged unless toDerObject was applied first.
    encoderVar.writeFlag(1, checked);
    int i = 1;
    encoderVar.writeInt(i);
    encoderVar.writeByte(value);
  }
  
  @Override
  public final boolean isConstructed()
  {
    return false;
  }
  
  @Override
  public final String toString()
  {
    boolean z = isTrue();
    if (z) {
      return "TRUE";
    }
    return "FALSE";
  }
  
  @Override
  public final AsnPrimitive toDerObject()
  {
    boolean z = isTrue();
    if (z) {
      return TRUE;
    }
    return FALSE;
  }
  
  public final boolean isTrue()
  {
    int b = value;
    return b != 0;
  }
}
