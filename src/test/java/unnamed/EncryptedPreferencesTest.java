package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** EncryptedPreferences stores hashed keys and signed, encrypted values, and drops a value whose signature does not match. */
@RunWith(RobolectricTestRunner.class)
public class EncryptedPreferencesTest {
    @Test
    public void encryptedPreferencesStoreHashedKeysAndSignedValues() {
        SharedPreferences raw = RuntimeEnvironment.getApplication().getSharedPreferences("enc", Context.MODE_PRIVATE);
        EncryptedPreferences prefs = new EncryptedPreferences();
        prefs.prefs = raw;
        prefs.keyset = new KeysetHolder(new SecretKeySpec(new byte[16], "AES"), new SecretKeySpec(new byte[32], "HmacSHA256"));
        prefs.edit().putInt("count", 42).commit();
        assertEquals(42, prefs.getInt("count", 0));
        String stored = raw.getString(EncryptedPreferences.hashKey("count"), null);
        // the stored text is Base64 with a random IV, which may hold "42" by chance: check it is not the plain value
        assertTrue(!raw.contains("count") && !stored.equals("42") && stored.split(":").length == 3);
        String[] parts = stored.split(":");
        raw.edit().putString(EncryptedPreferences.hashKey("count"), parts[0] + ":" + parts[0] + ":" + parts[2]).commit();
        assertEquals("none", prefs.getString("count", "none"));
    }
}
