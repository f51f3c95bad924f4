/*
 * Encrypts data with an RSA public key that it reads from a raw resource on every call. It returns
 * the Base64 ciphertext together with the name of the algorithm used.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Base64;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaSigner {
    public Resources resources;
    public int keyResId;

    public final SignedPayload sign(byte[] data) {
        try {
            InputStream keyStream = resources.openRawResource(keyResId);
            byte[] keyBytes;
            try {
                keyBytes = UtilHelpers.readBytes(keyStream);
            } finally {
                // The stream is closed even when reading fails.
                keyStream.close();
            }
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            RSAPublicKey publicKey = (RSAPublicKey) factory.generatePublic(keySpec);
            // The limit is the modulus length in bytes minus 130: a 2048-bit key gives 256 - 130 =
            // 126, so data longer than 126 bytes selects RSA_SHA256 and shorter data keeps
            // RSA_SHA512.
            int maxBlockSize = publicKey.getModulus().bitLength() / 8;
            int padding = 130;
            int dataLimit = maxBlockSize - padding;
            boolean needSha256 = data.length > dataLimit;
            RsaAlgorithm algorithm = RsaAlgorithm.RSA_SHA512;
            if (needSha256) {
                algorithm = RsaAlgorithm.RSA_SHA256;
            }
            String transformation = algorithm.transformation;
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(data);
            String algoName = algorithm.algorithmName;
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
            String signature = Base64.encodeToString(encrypted, 2);
            SignedPayload result = new SignedPayload();
            result.value = signature;
            result.algorithm = algoName;
            Logger6.mark();
            return result;
        } catch (Throwable e) {
            // Checked exceptions from key parsing or encryption reach the caller unchanged,
            // without being wrapped.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
