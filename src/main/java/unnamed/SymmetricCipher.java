/*
 * Contract for a symmetric cipher in which encrypt and decrypt each take the data and the raw key
 * bytes and return the resulting bytes. Bad keys, parameters, padding or block sizes are signalled
 * through the declared checked exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface SymmetricCipher {
    byte[] encrypt(byte[] message, byte[] key)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException;

    byte[] decrypt(byte[] encryptedData, byte[] key)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException;
}
