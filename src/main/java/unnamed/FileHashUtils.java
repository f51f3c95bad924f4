/*
 * Computes MD5 digests of strings, streams and files. md5Hash and md5Hash64 return an
 * OptionalValue that is empty when the platform lacks MD5. md5Hex returns null in that case, and
 * md5OfFile turns that null into an exception.
 */
package unnamed;

import com.yandex.suggest.network.internal.StreamHelper;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class FileHashUtils {
    public static final BigInteger UNSIGNED_LONG_MAX = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);

    public static OptionalValue md5Hash(String str) {
        String str2;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes without a charset uses the platform default, unlike md5Hash64, which uses
            // UTF-8.
            byte[] bytes = str.getBytes();
            messageDigest.update(bytes, 0, bytes.length);
            Object[] objArr = {new BigInteger(1, messageDigest.digest())};
            // The positive BigInteger drops leading zero bytes, and %032x pads the result back to
            // 32 hex digits.
            str2 = String.format("%032x", objArr);
        } catch (NoSuchAlgorithmException unused) {
            return new EmptyValue();
        }
        return OptionalValue.of(str2);
    }

    public static OptionalValue md5Hash64(String userId) {
        MessageDigest messageDigest;
        long asLong;
        String string;
        BigInteger bigInt;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException unused) {
            return new EmptyValue();
        }
        byte[] bArr = messageDigest.digest(userId.getBytes(StandardCharsets.UTF_8));
        // Only the first 8 of the 16 digest bytes are used, read as a signed big-endian long.
        asLong = ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN).getLong();

        try {
            // The absolute value is taken as a BigInteger, so even Long.MIN_VALUE becomes
            // 9223372036854775808 without overflow; the result is the decimal string of a
            // non-negative number.
            bigInt = new BigInteger(String.valueOf(asLong)).abs();
        } catch (Exception unused2) {
            return new EmptyValue();
        }

        if (bigInt.compareTo(UNSIGNED_LONG_MAX) > 0) {
            return new EmptyValue();
        }
        string = bigInt.toString();
        return OptionalValue.of(string);
    }

    public static String md5Hex(BufferedInputStream is) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        byte[] buffer = new byte[8192];
        while (true) {
            int read = is.read(buffer);
            // Stops at end of stream (-1) and also on a zero-length read.
            if (read <= 0) {
                break;
            }
            digest.update(buffer, 0, read);
        }
        byte[] hashedBytes = digest.digest();
        StringBuilder stringBuilder = new StringBuilder();
        int length = hashedBytes.length;
        for (int i = 0; i < length; i++) {
            // A negative byte is formatted as unsigned, so -1 becomes ff and each byte gives
            // exactly two digits.
            stringBuilder.append(String.format("%1$02x", new Object[]{Byte.valueOf(hashedBytes[i])}));
        }
        return stringBuilder.toString();
    }

    public static String md5OfFile(String fileLocation) throws Exception {
        BufferedInputStream is = null;
        try {
            String md5;
            is = new BufferedInputStream(new FileInputStream(fileLocation));
            md5 = md5Hex(is);
            if (md5 != null) {
                return md5;
            }
            throw new Exception("MD5 is not supported!");
        } finally {
            // The stream is closed quietly on every exit, including when hashing throws or MD5 is
            // unavailable.
            StreamHelper.closeQuietly(is);
        }
    }
}
