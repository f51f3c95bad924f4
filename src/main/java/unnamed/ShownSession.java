/*
 * Value object whose equality, hash and text form all come from sessionId.
 */
package unnamed;

public final class ShownSession implements SessionMarker {
   public SessionId sessionId;

   @Override
   public final boolean equals(Object obj) {
      // The same reference is equal without reading sessionId. Any other object must be a
      // ShownSession with an equal id.
      if(this != obj) {
         boolean z = obj instanceof ShownSession;
         if(!z) {
            return false;
         }
         SessionId otherId = ((ShownSession)obj).sessionId;
         // sessionId must be non-null here and in hashCode, because both call methods on it.
         if(!this.sessionId.equals(otherId)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.sessionId.hashCode();
   }

   @Override
   public final String toString() {
      return "Shown(sessionId=" + this.sessionId + ")";
   }
}
