/*
 * Wraps a SharedPreferences so that keys are stored as SHA-256 hashes and values as ciphertext
 * made with the keyset. Each typed getter hashes the key, reads a string from prefs, decrypts it
 * and parses it, so the getters expect every value, numbers and booleans included, to be an
 * encrypted string. Writes go through an EncryptedPrefsEditor that holds this object and the inner
 * editor. keyset and prefs must both be set before use.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class EncryptedPreferences implements SharedPreferences {
    public KeysetHolder keyset;
    public SharedPreferences prefs;

    /**
     * Null or empty input is returned unchanged; otherwise a security or encoding failure yields
     * null rather than an exception.
     */
    public final String decrypt(String encryptedText) {
        if (TextUtils.isEmpty(encryptedText)) {
            return encryptedText;
        }
        try {
            return CryptoUtils.decrypt(new CipherText(encryptedText), this.keyset);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Same contract as decrypt: null or empty input passes through, and a failure gives null.
     */
    public final String encrypt(String plainText) {
        if (TextUtils.isEmpty(plainText)) {
            return plainText;
        }
        try {
            return CryptoUtils.encrypt(plainText, this.keyset).toString();
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Hashes the key's UTF-8 bytes and Base64-encodes the 32-byte digest with flag 2,
     * Base64.NO_WRAP, giving a 44-character key without line breaks. Lookups match only because
     * every accessor hashes the same way. A null key throws NullPointerException from getBytes.
     */
    public static String hashKey(String plainKey) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = plainKey.getBytes("UTF-8");
            md.update(bytes, 0, bytes.length);
            return Base64.encodeToString(md.digest(), 2);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public final boolean contains(String str) {
        return this.prefs.contains(hashKey(str));
    }

    @Override
    public final SharedPreferences.Editor edit() {
        EncryptedPrefsEditor editor = new EncryptedPrefsEditor();
        editor.cipher = this;
        editor.delegate = this.prefs.edit();
        Logger8.log();
        return editor;
    }

    @Override
    public final Map getAll() {
        // Keys in the result are the stored hashes, not the original names.
        Map<String, ?> allPrefs = this.prefs.getAll();
        HashMap hashMap = new HashMap(allPrefs.size());
        for (Map.Entry<String, ?> entry : allPrefs.entrySet()) {
            try {
                Object value = entry.getValue();
                // Null values and any value equal to the keyset's string form are skipped. A value
                // that fails to decrypt maps to null, and if anything throws, the raw value's
                // string is stored instead.
                if (value != null && !value.equals(this.keyset.toString())) {
                    hashMap.put(entry.getKey(), decrypt(value.toString()));
                }
            } catch (Exception e) {
                hashMap.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return hashMap;
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        // A missing key returns the default; a value that fails to decrypt becomes null, which
        // Boolean.parseBoolean reads as false.
        String string = this.prefs.getString(hashKey(str), null);
        if (string == null) {
            return z;
        }
        try {
            return Boolean.parseBoolean(decrypt(string));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public final float getFloat(String str, float f) {
        String string = this.prefs.getString(hashKey(str), null);
        if (string == null) {
            return f;
        }
        try {
            // A null from decrypt makes parseFloat throw NullPointerException, which is rethrown
            // as ClassCastException just like a malformed number.
            return Float.parseFloat(decrypt(string));
        } catch (NumberFormatException | NullPointerException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public final int getInt(String str, int i10) {
        String string = this.prefs.getString(hashKey(str), null);
        if (string == null) {
            return i10;
        }
        try {
            // A failed decrypt yields null, which parseInt rejects with NumberFormatException, so
            // it surfaces as ClassCastException; getLong behaves the same way.
            return Integer.parseInt(decrypt(string));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public final long getLong(String str, long j10) {
        String string = this.prefs.getString(hashKey(str), null);
        if (string == null) {
            return j10;
        }
        try {
            return Long.parseLong(decrypt(string));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public final String getString(String str, String str2) {
        String string = this.prefs.getString(hashKey(str), null);
        // Decrypting a missing value gives null, so both a missing key and a failed decrypt return
        // the default; a stored empty string comes back empty.
        String decrypt = decrypt(string);
        return (string == null || decrypt == null) ? str2 : decrypt;
    }

    @Override
    public final Set getStringSet(String str, Set set) {
        Set<String> stringSet = this.prefs.getStringSet(hashKey(str), null);
        if (stringSet == null) {
            return set;
        }
        HashSet hashSet = new HashSet(stringSet.size());
        for (String str2 : stringSet) {
            // Each element is decrypted on its own; one that fails adds null, and elements that
            // decrypt to the same text collapse into one.
            hashSet.add(decrypt(str2));
        }
        return hashSet;
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }
}
