/*
 * SharedPreferences.Editor wrapper that writes every value to the delegate as an encrypted string
 * under a hashed key. Each typed put turns the value into its text form, encrypts it with the
 * cipher and stores it with putString, so the delegate holds only strings and string sets. A
 * string set keeps its type, but each member is encrypted on its own. apply, commit and clear go
 * straight to the delegate. Every mutator returns this, so chained calls stay on the wrapper.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class EncryptedPrefsEditor implements SharedPreferences.Editor {
   public SharedPreferences.Editor delegate;
   public EncryptedPreferences cipher;

   @Override
   public final void apply() {
      this.delegate.apply();
   }

   @Override
   public final SharedPreferences.Editor clear() {
      this.delegate.clear();
      return this;
   }

   @Override
   public final boolean commit() {
      return this.delegate.commit();
   }

   @Override
   public final SharedPreferences.Editor putBoolean(String key, boolean value) {
      SharedPreferences.Editor editor = this.delegate;
      String encryptedKey = EncryptedPreferences.hashKey(key);
      // For example, putBoolean(k, true) stores the ciphertext of "true" under hashKey(k).
      String encryptedValue = this.cipher.encrypt(Boolean.toString(value));
      editor.putString(encryptedKey, encryptedValue);
      return this;
   }

   @Override
   public final SharedPreferences.Editor putFloat(String key, float value) {
      SharedPreferences.Editor editor = this.delegate;
      String encryptedKey = EncryptedPreferences.hashKey(key);
      // Float.toString gives text such as "1.5", so a reader has to parse it back after
      // decrypting.
      String encryptedValue = this.cipher.encrypt(Float.toString(value));
      editor.putString(encryptedKey, encryptedValue);
      return this;
   }

   @Override
   public final SharedPreferences.Editor putInt(String key, int value) {
      SharedPreferences.Editor editor = this.delegate;
      String encryptedKey = EncryptedPreferences.hashKey(key);
      String encryptedValue = this.cipher.encrypt(Integer.toString(value));
      editor.putString(encryptedKey, encryptedValue);
      return this;
   }

   @Override
   public final SharedPreferences.Editor putLong(String key, long value) {
      SharedPreferences.Editor editor = this.delegate;
      String encryptedKey = EncryptedPreferences.hashKey(key);
      String encryptedValue = this.cipher.encrypt(Long.toString(value));
      editor.putString(encryptedKey, encryptedValue);
      return this;
   }

   @Override
   public final SharedPreferences.Editor putString(String key, String value) {
      SharedPreferences.Editor editor = this.delegate;
      String encryptedKey = EncryptedPreferences.hashKey(key);
      String encryptedValue = this.cipher.encrypt(value);
      editor.putString(encryptedKey, encryptedValue);
      return this;
   }

   @Override
   public final SharedPreferences.Editor putStringSet(String key, Set value) {
      // The new set is sized from the input. An empty set stores an empty set, and a null set
      // throws on size().
      HashSet<String> hashSet = new HashSet<>(value.size());
      for (String item : (Set<String>)value) {
         hashSet.add(this.cipher.encrypt(item));
      }

      SharedPreferences.Editor editor = this.delegate;
      String encryptedKey = EncryptedPreferences.hashKey(key);
      editor.putStringSet(encryptedKey, hashSet);
      return this;
   }

   @Override
   public final SharedPreferences.Editor remove(String key) {
      // Keys are hashed the same way the puts hash them, so the entry stored under the same plain
      // key is the one removed.
      this.delegate.remove(EncryptedPreferences.hashKey(key));
      return this;
   }
}
