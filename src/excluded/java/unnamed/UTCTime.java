package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * An ASN.1 UTCTime value kept as its raw string bytes.
 */
public final class UTCTime extends AsnPrimitive {

  /**
   * Holds the caller's array itself, not a copy.
   */
  public byte[] timeBytes;

  /**
   * Get a UTCTime from a byte array.
   *
   * @param timeBytes the byte array containing a UTCTime string
   * @return the constructed UTCTime
   */
  public static UTCTime parse(byte[] timeBytes) {
    UTCTime utcTime = new UTCTime();

    /*
     * check string length
     */
    if (timeBytes.length < 2) {
      ErrorReporter3.report("UTCTime string too short");
      return null;
    }

    utcTime.timeBytes = timeBytes;

    /*
     * check that the first two characters are digits
     */
    if ((timeBytes.length > 0 && timeBytes[0] < '0') || timeBytes[0] > '9' ||
        timeBytes.length > 1 && timeBytes[1] < '0' || timeBytes[1] > '9') {
      ErrorReporter3.report("illegal characters in UTCTime string");
      return null;
    }

    Logger6.trace();
    return utcTime;
  }

  @Override
  public final boolean asnEquals(AsnPrimitive asnPrimitive) {
    if (!(asnPrimitive instanceof UTCTime)) {
      return false;
    }
    UTCTime utcTime = (UTCTime) asnPrimitive;
    // Equal only to another UTCTime with the same bytes.
    return Arrays.equals(timeBytes, utcTime.timeBytes);
  }

  @Override
  public final void encodeTo(DataAdapter outputStream, boolean implicit)
      throws IOException {
    // 23 is the ASN.1 universal tag for UTCTime.
    outputStream.writeBytesWithHeader(implicit, 23, timeBytes);
  }

  @Override
  public final boolean isConstructed() {
    return false;
  }

  @Override
  public final int encodedLength(boolean implicit) {
    return DataAdapter.computeSizeWithFlag(timeBytes.length, implicit);
  }
  
  @Override
  public final String toString() {
    return ByteStrings.toStringLatin1(timeBytes);
  }
  
  @Override
  public final int hashCode() {
   return ResourceUtils2.hashBytes(timeBytes);
  }
}
