/*
 * Describes how a media sample is encrypted, and is validated and fully built in its constructor.
 * Exactly one of a non-zero key index or a key array must be given. The scheme string selects the
 * decryption mode for a media3 CryptoData, which also carries the key id and the pattern of
 * encrypted and clear blocks. Invalid input reaches ErrorReporter3.fail() and then throw null, so
 * no object is created.
 */
package unnamed;

public final class CryptoInfo {
   public final boolean encrypted;
   public final byte[] key;
   public final short keyIndex;
   public final androidx.media3.extractor.TrackOutput.CryptoData pattern;
   public final String scheme;

   public CryptoInfo(boolean encrypted, String scheme, int keyIndex, byte[] keyId, int encryptedBlocks, int clearBlocks, byte[] key) {
      boolean noIndex;
      // A key index of 0 counts as no index, so callers that supply a key must pass 0 here.
      if (keyIndex == 0) {
         noIndex = true;
      } else {
         noIndex = false;
      }

      boolean noKey;
      if (key == null) {
         noKey = true;
      } else {
         noKey = false;
      }

      // Exactly one of the index and the key must be given.
      boolean valid;
      // For example, index 0 with a null key, or index 3 with a non-null key, both fail this
      // check.
      if (noIndex ^ noKey) {
         valid = true;
      } else {
         valid = false;
      }

      if (valid) {
         this.encrypted = encrypted;
         this.scheme = scheme;
         // The narrowing cast wraps indices outside the short range; for example, 40000 is stored
         // as -25536.
         this.keyIndex = (short)keyIndex;
         this.key = key;
         // Mode 1 applies to a null scheme and to "cenc" and "cens"; "cbc1" and "cbcs" switch to
         // mode 2. An unrecognised scheme keeps mode 1 after a warning.
         int mode = 1;
         if (scheme != null) {
            int schemeIndex;
            switch (scheme) {
               case "cbc1":
                  schemeIndex = 0;
                  break;
               case "cbcs":
                  schemeIndex = 1;
                  break;
               case "cenc":
                  schemeIndex = 2;
                  break;
               case "cens":
                  schemeIndex = 3;
                  break;
               default:
                  schemeIndex = -1;
                  break;
            }

            switch (schemeIndex) {
               case 0:
               case 1:
                  mode = 2;
                  break;
               case 2:
               case 3:
                  break;
               default:
                  android.util.Log.w("CryptoInfo", "Unknown protection scheme " + scheme + ", decrypting in mode 1");
                  break;
            }
         }

         // encryptedBlocks and clearBlocks are passed through as the block pattern without any
         // validation here.
         this.pattern = new androidx.media3.extractor.TrackOutput.CryptoData(mode, keyId, encryptedBlocks, clearBlocks);
      } else {
         ErrorReporter3.fail();
         // throw null raises a NullPointerException if fail returns, so construction always ends
         // with an exception on invalid input.
         throw null;
      }
   }
}
