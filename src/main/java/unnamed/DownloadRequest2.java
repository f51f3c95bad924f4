/*
 * Value object identified by its url: equals compares url strings, hashCode is the url's hash, and
 * toString gives Download(url=...). An instance equals itself without reading url; otherwise a
 * null url on this instance throws in equals and hashCode.
 */
package unnamed;

public final class DownloadRequest2 extends CoroutineLauncher {
   public String url;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DownloadRequest2) {
            DownloadRequest2 that = (DownloadRequest2)other;
            return this.url.equals(that.url);
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.concat("Download(url=", this.url, ")");
   }
}
