/*
 * Runs byte arrays through the symmetric primitives held in a keyset, which is stored in the
 * primitives field. encrypt reads a 5-byte prefix from the input and tries each entry listed under
 * that prefix on the remaining bytes. If none succeeds, it tries the entries under
 * CoroutineLauncher2.emptyPrefix on the whole input. decrypt uses only the entry in
 * primitives.secondary and puts a copy of that entry's outputPrefix in front of the primitive's
 * result.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class KeysetAead implements SymmetricCipher {
    public MixedTaskHolder2 primitives;
    public CacheStore encryptMonitor;
    public CacheStore decryptMonitor;

    @Override
    public final byte[] encrypt(byte[] input, byte[] associatedData) {
        MixedTaskHolder2 primitiveSet = this.primitives;
        CacheStore cacheStore = this.decryptMonitor;
        // Inputs of 5 bytes or fewer skip the prefix lookup and go straight to the fallback below.
        // For example, with a 12-byte input, bytes 0 to 4 form the prefix and the 7 bytes from 5
        // to 11 are the payload.
        if (input.length > 5) {
            // The first 5 bytes select the matching entries by their prefix
            byte[] prefix = Arrays.copyOf(input, 5);
            byte[] payload = Arrays.copyOfRange(input, 5, input.length);
            // The first entry whose primitive succeeds supplies the result. A
            // GeneralSecurityException from one entry is swallowed, and the next entry is tried.
            for (KeysetEntry entry : (List<KeysetEntry>) primitiveSet.findByKey(prefix)) {
                try {
                    SymmetricCipher primitive = (SymmetricCipher) entry.primitive;
                    byte[] result = primitive.encrypt(payload, associatedData);
                    cacheStore.getClass();
                    return result;
                } catch (GeneralSecurityException e) {
                    Logger logger = KeysetLogging.logger;
                    e.toString();
                    logger.getClass();
                }
            }
        }
        // The fallback passes the whole input, prefix bytes included, to the entries found under
        // the empty prefix.
        for (KeysetEntry entry2 : (List<KeysetEntry>) primitiveSet.findByKey(CoroutineLauncher2.emptyPrefix)) {
            try {
                SymmetricCipher primitive2 = (SymmetricCipher) entry2.primitive;
                byte[] result2 = primitive2.encrypt(input, associatedData);
                cacheStore.getClass();
                return result2;
            } catch (GeneralSecurityException unused) {
            }
        }
        cacheStore.getClass();
        // This is reached only when no candidate in either loop produced a result, and the failure
        // goes through TypedHelper.throwGeneralSecurity.
        TypedHelper.throwGeneralSecurity("decryption failed");
        return null;
    }

    @Override
    public final byte[] decrypt(byte[] input, byte[] associatedData) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        CacheStore cacheStore = this.encryptMonitor;
        KeysetEntry primaryEntry = (KeysetEntry) this.primitives.secondary;
        try {
            SymmetricCipher primitive = (SymmetricCipher) primaryEntry.primitive;
            byte[] prefix = primaryEntry.outputPrefix;
            // The prefix is copied, so the returned array never shares the entry's outputPrefix
            // array. A null prefix is passed to concat as null.
            byte[] result = EnumDescriptors.concat(prefix == null ? null : Arrays.copyOf(prefix, prefix.length), primitive.decrypt(input, associatedData));
            cacheStore.getClass();
            return result;
        } catch (GeneralSecurityException e) {
            cacheStore.getClass();
            // The failure is rethrown unchanged, so the caller sees the primitive's own exception.
            throw e;
        }
    }
}
