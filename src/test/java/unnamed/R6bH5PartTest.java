package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The RSA signer's choice of padding and the UDP data source's reads across one datagram. */
@RunWith(RobolectricTestRunner.class)
public class R6bH5PartTest {
    @Test
    public void signerEncryptsWithThePaddingThatFitsTheData() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        byte[] publicKey = pair.getPublic().getEncoded();
        Resources base = RuntimeEnvironment.getApplication().getResources();
        RsaSigner signer = new RsaSigner();
        signer.keyResId = 7;
        signer.resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream(publicKey);
            }
        };
        // 2048 bits leave 256 - 130 = 126 bytes for SHA-512 padding; more takes SHA-256.
        for (int size : new int[]{126, 127}) {
            byte[] data = new byte[size];
            data[size - 1] = 5;
            SignedPayload payload = signer.sign(data);
            RsaAlgorithm expected = size == 126 ? RsaAlgorithm.RSA_SHA512 : RsaAlgorithm.RSA_SHA256;
            assertEquals(expected.algorithmName, payload.algorithm);
            Cipher cipher = Cipher.getInstance(expected.transformation);
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            assertArrayEquals(data, cipher.doFinal(Base64.decode(payload.value, Base64.NO_WRAP)));
        }
    }

    @Test
    public void udpSourceHandsOutOneDatagramOverSeveralReadsAndTimesOut() throws Exception {
        int port;
        try (DatagramSocket probe = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            port = probe.getLocalPort();
        }
        UdpDataSource source = new UdpDataSource(500);
        StreamSource2 spec = new StreamSource2();
        spec.uri = Uri.parse("udp://127.0.0.1:" + port);
        source.open(spec);
        try (DatagramSocket sender = new DatagramSocket()) {
            sender.send(new DatagramPacket(new byte[]{1, 2, 3, 4, 5}, 5, InetAddress.getLoopbackAddress(), port));
            byte[] buffer = new byte[8];
            assertEquals(3, source.read(buffer, 0, 3));
            assertEquals(2, source.read(buffer, 3, 8));
            assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 0, 0, 0}, buffer);
            UdpSourceException timeout = assertThrows(UdpSourceException.class, () -> source.read(buffer, 0, 1));
            assertEquals(2002, timeout.reason);
        } finally {
            source.close();
        }
    }
}
