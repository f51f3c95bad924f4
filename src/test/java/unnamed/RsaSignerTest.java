/*
 * Checks that RsaSigner reads a public key through Resources, RSA-encrypts the data, and reports
 * which padding it used. The data is encrypted with SHA-512 padding when it fits and with SHA-256
 * padding otherwise. Each result is decrypted with the matching private key to prove that the
 * reported algorithm is the one actually applied.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RsaSigner encrypts with SHA-512 padding when the data fits in it, else with SHA-256 padding. */
@RunWith(RobolectricTestRunner.class)
public class RsaSignerTest {
    @Test
    public void signerEncryptsWithThePaddingThatFitsTheData() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        byte[] publicKey = pair.getPublic().getEncoded();
        Resources base = RuntimeEnvironment.getApplication().getResources();
        RsaSigner signer = new RsaSigner();
        signer.keyResId = 7;
        // Serves the encoded public key for any resource id, so keyResId only needs to be passed
        // through.
        signer.resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream(publicKey);
            }
        };
        // 2048 bits leave 256 - 130 = 126 bytes for SHA-512 padding; more takes SHA-256.
        for (int size : new int[]{126, 127}) {
            byte[] data = new byte[size];
            // A nonzero last byte makes the round trip check the content as well as the length.
            data[size - 1] = 5;
            SignedPayload payload = signer.sign(data);
            // 126 bytes is the largest size that fits SHA-512 padding, so 127 has to fall back to
            // SHA-256.
            RsaAlgorithm expected = size == 126 ? RsaAlgorithm.RSA_SHA512 : RsaAlgorithm.RSA_SHA256;
            assertEquals(expected.algorithmName, payload.algorithm);
            Cipher cipher = Cipher.getInstance(expected.transformation);
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            // The payload is Base64 without line wraps, and it decrypts back to the original data
            // only under the expected transformation.
            assertArrayEquals(data, cipher.doFinal(Base64.decode(payload.value, Base64.NO_WRAP)));
        }
    }
}
