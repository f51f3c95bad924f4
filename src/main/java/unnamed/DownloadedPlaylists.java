/*
 * Value wrapper around a map of playlist ids. Equality, hash code and text form all come from the
 * map.
 */
package unnamed;

import java.util.Map;

public final class DownloadedPlaylists {
   public final Map playlistIds;

   public DownloadedPlaylists(Map playlistIds) {
      // The map is stored as given, not copied.
      this.playlistIds = playlistIds;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal, another type is unequal, and otherwise the two maps decide.
      if (this != other) {
         if (other instanceof DownloadedPlaylists) {
            DownloadedPlaylists playlists = (DownloadedPlaylists)other;
            if (!this.playlistIds.equals(playlists.playlistIds)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.playlistIds.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DownloadedPlaylists(playlistIds=");
      builder.append(this.playlistIds);
      builder.append(')');
      return builder.toString();
   }
}
