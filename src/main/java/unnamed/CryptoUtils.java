/*
 * encrypt and decrypt share the private mac helper, so both sides sign the same bytes in the same
 * order; a KeysetHolder supplies separate keys for the cipher and for the MAC.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts text with AES/CBC under a fresh random IV and signs IV and cipher text with HMAC-SHA256;
 * decryption refuses a value whose MAC does not match.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static CipherText encrypt(String plainText, KeysetHolder keyset)
            throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] iv = new byte[16];
        // A new random 16-byte IV (the AES block size) per call makes equal plain texts encrypt
        // differently.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyset.encryptionKey, new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(plainText.getBytes("UTF-8"));
        return new CipherText(iv, mac(iv, cipherText, keyset), cipherText);
    }

    public static String decrypt(CipherText text, KeysetHolder keyset)
            throws GeneralSecurityException, UnsupportedEncodingException {
        // The MAC is checked before any decryption, so altered input is rejected without reaching
        // the cipher; isEqual does not stop at the first differing byte.
        if (!MessageDigest.isEqual(mac(text.iv, text.cipherText, keyset), text.mac)) {
            throw new GeneralSecurityException("MAC mismatch");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyset.encryptionKey, new IvParameterSpec(text.iv));
        return new String(cipher.doFinal(text.cipherText), "UTF-8");
    }

    private static byte[] mac(byte[] iv, byte[] cipherText, KeysetHolder keyset) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(keyset.integrityKey);
        // The IV goes into the MAC before the cipher text, so a changed IV also fails the check.
        mac.update(iv);
        return mac.doFinal(cipherText);
    }
}
