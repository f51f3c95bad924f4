/*
 * Wraps a server name as a ServerNameType. equals and hashCode depend only on serverName, and
 * toString prints it as Strict(serverName=DnsName(value=...)).
 */
package unnamed;

public final class StrictServerName implements ServerNameType {
   public String serverName;

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof StrictServerName) {
            StrictServerName other = (StrictServerName) o;
            // serverName must be non-null, since equals and hashCode both call methods on it.
            if (serverName.equals(other.serverName)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return serverName.hashCode();
   }

   @Override
   public final String toString() {
      return "Strict(serverName=" + "DnsName(value=" + serverName + ")" + ")";
   }
}
