package unnamed;

import android.util.Base64;

/**
 * An encrypted value: its IV, its MAC and its cipher text; its string form is the three in Base64
 * joined by ':', as EncryptedPreferences stores it.
 */
public final class CipherText {
    public final byte[] iv;
    public final byte[] mac;
    public final byte[] cipherText;

    public CipherText(byte[] iv, byte[] mac, byte[] cipherText) {
        this.iv = iv;
        this.mac = mac;
        this.cipherText = cipherText;
    }

    /** Parses the string form; anything but three ':'-separated Base64 parts is refused. */
    public CipherText(String stored) {
        String[] parts = stored.split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Cannot parse iv:mac:ciphertext");
        }
        this.iv = Base64.decode(parts[0], Base64.NO_WRAP);
        this.mac = Base64.decode(parts[1], Base64.NO_WRAP);
        this.cipherText = Base64.decode(parts[2], Base64.NO_WRAP);
    }

    @Override
    public String toString() {
        return Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(mac, Base64.NO_WRAP) + ":"
                + Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }
}
