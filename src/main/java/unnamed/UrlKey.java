/*
 * Key identified only by its url string: equals and hashCode follow String equality on url.
 * toString joins "Main(url=", the url and ")". A null url makes hashCode, and equals against
 * another instance, throw.
 */
package unnamed;

public final class UrlKey implements UrlTarget {
   public final String url;

   public UrlKey(String url) {
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else if (other instanceof UrlKey && this.url.equals(((UrlKey)other).url)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return Strings.join("Main(url=", this.url, ")");
   }
}
