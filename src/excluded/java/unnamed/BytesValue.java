/*
 * Wraps a byte array as a Value2 that is compared and hashed by array contents and written through
 * ProxyTarget.writeBytesField.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BytesValue extends Value2 {
  static {
    KindDispatchAdapter adapter = new KindDispatchAdapter(BytesValue.class, (byte) 1);
  }

  public byte[] contents;

  /**
   * A null array goes to ErrorReporter3.fail and null is returned. The given array is stored
   * without a copy, so later writes to it show in this value.
   */
  public static BytesValue of(byte[] bytes) {

    BytesValue bytesValue = new BytesValue();
    if ((bytes != null)) {
      bytesValue.contents = bytes;
      Logger6.trace();
      return bytesValue;
    }
    ErrorReporter3.fail("'contents' cannot be null");
    return null;
  }

  /**
   * Never reports empty, even when contents has length zero.
   */
  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public void writeTo(ProxyTarget writer, boolean outputAsJson) throws IOException {
    writer.writeBytesField(outputAsJson, 25, this.contents);
  }

  /**
   * Equal only to another BytesValue whose contents match element by element.
   */
  @Override
  public boolean isEqualTo(Value2 object) {
    if (!(object instanceof BytesValue)) {
      return false;
    }
    BytesValue other = (BytesValue) object;
    byte[] contents = this.contents;

    byte[] otherContents = other.contents;

    boolean equal = Arrays.equals(contents, otherContents);
    return equal;
  }

  @Override
  public int hashCode() {
    byte[] contents = this.contents;

    int hashCode = ArrayUtils.hash(contents);
    return hashCode;
  }

  /**
   * The size depends only on the array length and the JSON flag, not on the byte values.
   */
  @Override
  public int computeSerializedSize(boolean sizeAsJson) {
    byte[] contents = this.contents;

    int size = ProxyTarget.computeSizeWithFlag(contents.length, sizeAsJson);
    return size;
  }
}
