package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** CryptoInfo: the crypto mode picked by the scheme, the key index, and the need for either an index or a key. */
public class CryptoInfoTest {
    @Test
    public void cryptoInfoPicksTheModeByScheme() {
        byte[] keyId = {1, 2};
        CryptoInfo cbcs = new CryptoInfo(true, "cbcs", 8, keyId, 1, 9, null);
        assertEquals(2, cbcs.pattern.cryptoMode);
        assertSame(keyId, cbcs.pattern.encryptionKey);
        assertEquals(1, cbcs.pattern.encryptedBlocks);
        assertEquals(9, cbcs.pattern.clearBlocks);
        assertEquals(1, new CryptoInfo(true, "cenc", 0, keyId, 0, 0, new byte[16]).pattern.cryptoMode);
        assertEquals(4464, new CryptoInfo(true, null, 70000, keyId, 0, 0, null).keyIndex);
    }

    @Test(expected = IllegalStateException.class)
    public void cryptoInfoNeedsEitherAnIndexOrAKey() {
        new CryptoInfo(true, "cenc", 8, new byte[0], 0, 0, new byte[16]);
    }
}
