package unnamed;

import android.util.Base64;

import javax.crypto.SecretKey;

/**
 * The two keys that EncryptedPreferences uses: one that encrypts the values and one that signs them.
 * Its string form, the two keys in Base64 joined by ':', is the entry that getAll leaves out.
 */
public final class KeysetHolder {
    public final SecretKey encryptionKey;
    public final SecretKey integrityKey;

    public KeysetHolder(SecretKey encryptionKey, SecretKey integrityKey) {
        this.encryptionKey = encryptionKey;
        this.integrityKey = integrityKey;
    }

    @Override
    public String toString() {
        return Base64.encodeToString(encryptionKey.getEncoded(), Base64.NO_WRAP) + ":"
                + Base64.encodeToString(integrityKey.getEncoded(), Base64.NO_WRAP);
    }
}
