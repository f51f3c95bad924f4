/*
 * Decrypts another data source's bytes in place as they are read, using an AES/CTR/NoPadding
 * Cipher. f opens the upstream, hashes the spec's h string into a nonce, sets the counter from the
 * spec's absolute position and stores the prepared hi in cipherState. read then passes each
 * upstream chunk to that object, so f must come before read, and close clears the state before
 * closing the upstream.
 */
package unnamed;

import android.net.Uri;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrDataSource implements q8d {
    public byte[] key;
    public q8d upstream;
    public hi cipherState;

    @Override
    public final void A(gyg0 gyg) {
        // getClass() acts as a null check, so a null argument fails here rather than in the
        // upstream.
        gyg.getClass();
        this.upstream.A(gyg);
    }

    @Override
    public final void close() {
        this.cipherState = null;
        this.upstream.close();
    }

    @Override
    public final long f(z8d dataSpec) {
        long open = this.upstream.f(dataSpec);
        byte[] key = this.key;
        long position = dataSpec.b + dataSpec.f;
        long nonce = 0;
        String str = dataSpec.h;
        if (str != null) {
            // FNV-1a hash of the key, used as the cipher nonce
            for (int i = 0; i < str.length(); i++) {
                long mixed = nonce ^ str.charAt(i);
                // Adding the shifts multiplies mixed by 2^40 + 435, wrapping modulo 2^64.
                nonce = mixed + ((mixed << 1) + (mixed << 4) + (mixed << 5) + (mixed << 7) + (mixed << 8) + (mixed << 40));
            }
        }
        hi cipher = new hi();
        try {
            Cipher instance = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.c = instance;
            int blockSize = instance.getBlockSize();
            cipher.a = blockSize;
            cipher.d = new byte[blockSize];
            cipher.e = new byte[blockSize];
            // Example: position 37 with 16-byte blocks gives blockCount 2 and startPadding 5.
            long blockCount = position / blockSize;
            int startPadding = (int) (position % blockSize);
            String algorithm = instance.getAlgorithm();
            int sdkInt = cfi0.a;
            // Splitting the transformation at the first slash yields "AES" as the key algorithm.
            SecretKeySpec keySpec = new SecretKeySpec(key, algorithm.split("/", 2)[0]);
            byte[] iv = hi.c(nonce, blockCount);
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, keySpec, new IvParameterSpec(iv));
            // When the position falls inside a block, a scratch array of startPadding bytes is
            // passed through cipher.j before any real data.
            if (startPadding != 0) {
                byte[] padding = new byte[startPadding];
                cipher.j(0, padding, startPadding, 0, padding);
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            Logger3.report(e);
            // Setup failure throws and stores no cipher. The upstream stays open.
            throw new IllegalStateException(e);
        }
        Logger6.trace();
        this.cipherState = cipher;
        return open;
    }

    @Override
    public final Map g() {
        return this.upstream.g();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        // A zero-length request returns 0 without touching the upstream.
        if (i2 == 0) {
            return 0;
        }
        int read = this.upstream.read(bArr, i, i2);
        if (read == -1) {
            return -1;
        }
        hi cipher = this.cipherState;
        int sdkInt = cfi0.a;
        // Only the count actually read is processed, in place at offset i.
        cipher.j(i, bArr, read, i, bArr);
        return read;
    }
}
