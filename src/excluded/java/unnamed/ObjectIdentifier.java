/*
 * Represents a dotted numeric identifier whose string form drives equality, hashing and toString,
 * while its content bytes are built on demand. getEncoded splits the string at each dot and writes
 * every component as a big-endian base-128 number, with the high bit of each byte marking that
 * more bytes follow, then caches the bytes. encodeTo and encodedLength both go through getEncoded.
 * isValidOid is a separate static syntax check.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public final class ObjectIdentifier extends Value2 {

    public byte[] encodedBytes;

    public String oidString;

    // Checks the dotted numeric components from index i on, rejecting empty parts and leading zeros
    public static boolean isValidOid(int i, String str) {
        // Scans right to left, and length marks the end of the unscanned part, so at a dot
        // str.charAt(length) is the first digit of the component just passed. Example: "1.02" from
        // 0 counts two digits, then at the dot sees a leading '0' and returns false.
        int length = str.length();
        int digits = 0;
        while (true) {
            int pos = length - 1;
            if (pos < i) {
                break;
            }
            char charAt = str.charAt(pos);
            if (charAt == '.') {
                if (digits == 0 || digits > 1 && str.charAt(length) == '0') {
                    return false;
                }
                digits = 0;
            } else {
                if ('0' > charAt || charAt > '9') {
                    return false;
                }
                digits++;
            }
            length = pos;
        }
        return digits != 0 && (digits <= 1 || str.charAt(length) != '0');
    }

    public static void writeBase128BigInteger(ByteArrayOutputStream byteArrayOutputStream, BigInteger bigInteger) {
        // Count of 7-bit groups: 300 has 9 bits, so it needs 2 groups, while zero gives 0 groups
        // and is written as a single 0 byte.
        int bitLength = ((bigInteger.bitLength() + 6) / 7);
        if (bitLength == 0) {
            byteArrayOutputStream.write(0);
            return;
        }
        byte[] bArr = new byte[bitLength];
        // Filled back to front, each byte taking the low 7 bits plus the continuation bit; for 300
        // this gives 0x82 0x2C once the last byte's high bit is cleared.
        for (int i = bitLength + (-1); i >= 0; i--) {
            bArr[i] = (byte) (bigInteger.intValue() | 128);
            bigInteger = bigInteger.shiftRight(7);
        }
        bArr[bitLength - 1] = (byte) (bArr[bitLength - 1] & 127);
        byteArrayOutputStream.write(bArr, 0, bArr.length);
    }

    public static void writeBase128Long(ByteArrayOutputStream byteArrayOutputStream, long j) {
        // Nine 7-bit groups cover any non-negative long, and only the used tail from index length
        // is written.
        byte[] bArr = new byte[9];
        int length = 8;
        bArr[8] = (byte) ((int) j & 127);
        while (j >= 128L) {
            j >>= 7;
            length--;
            bArr[length] = (byte) ((int) j | 128);
        }
        byteArrayOutputStream.write(bArr, length, 9 - length);
    }

    @Override
    public int hashCode() {
        return oidString.hashCode();
    }

    @Override
    public boolean valueEquals(Value2 value2) {
        boolean z;
        if (this == value2) {
            return true;
        }
        if (value2 instanceof ObjectIdentifier) {
            if (oidString.equals(((ObjectIdentifier) value2).oidString)) {
                z = true;
            } else {
                z = false;
            }
            return z;
        } else {
            return false;
        }
    }

    @Override
    public void encodeTo(ProxyTarget proxyTarget, boolean z) throws IOException {
        proxyTarget.writeBytesField(z, 13, getEncoded());
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean z) {
        return ProxyTarget.computeSizeWithFlag(getEncoded().length, z);
    }

    @Override
    public String toString() {
        return oidString;
    }

    public synchronized byte[] getEncoded() {
        byte[] bArr = this.encodedBytes;
        if (bArr == null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            String str = this.oidString;
            int i = 0;
            do {
                String substring;
                if (i == -1) {
                    substring = null;
                } else {
                    int indexOf = str.indexOf(46, i);
                    if (indexOf == -1) {
                        substring = str.substring(i);
                        i = -1;
                    } else {
                        substring = str.substring(i, indexOf);
                        i = indexOf + 1;
                    }
                }
                // Up to 18 decimal digits always fit in a long, and longer components use
                // BigInteger; an empty or non-numeric component throws NumberFormatException.
                if (substring.length() <= 18) {
                    writeBase128Long(byteArrayOutputStream, Long.parseLong(substring));
                    continue;
                }
                writeBase128BigInteger(byteArrayOutputStream, new BigInteger(substring));
            } while (i != -1);
            bArr = byteArrayOutputStream.toByteArray();
            this.encodedBytes = bArr;
        }
        return bArr;
    }
}
