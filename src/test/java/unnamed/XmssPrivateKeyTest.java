/*
 * Builds an XmssPrivateKey from a freshly generated BouncyCastle XMSS private key and a SHA-256
 * identifier. It then sends the key through Java serialization and checks that the copy keeps the
 * identifier, equals the original and has the same hash.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.SecureRandom;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.pqc.crypto.xmss.XMSSKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSKeyPairGenerator;
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** XmssPrivateKey: its Java serialized form reads back as an equal key. */
@RunWith(RobolectricTestRunner.class)
public class XmssPrivateKeyTest {
    @Test
    public void xmssPrivateKeySerializesAsItsEncodingAndReadsBackEqual() throws Exception {
        XMSSKeyPairGenerator generator = new XMSSKeyPairGenerator();
        // Height 2 gives a tree of 2^2 = 4 one-time keys, which keeps generation quick.
        // SecureRandom makes each run's key different.
        generator.init(new XMSSKeyGenerationParameters(new XMSSParameters(2, new SHA256Digest()), new SecureRandom()));
        XmssPrivateKey key = new XmssPrivateKey();
        key.state = (XMSSPrivateKeyParameters) generator.generateKeyPair().getPrivate();
        key.keyParams = NISTObjectIdentifiers.id_sha256;
        assertEquals("PKCS#8", key.getFormat());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream flushes ObjectOutputStream's buffer, so toByteArray is called only
        // after the block ends.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(key);
        }
        XmssPrivateKey read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (XmssPrivateKey) in.readObject();
        }
        assertEquals(NISTObjectIdentifiers.id_sha256, read.keyParams);
        // Since the key is random, matching equals and hashCode show the key's state survived the
        // round trip.
        assertEquals(key, read);
        assertEquals(key.hashCode(), read.hashCode());
    }
}
