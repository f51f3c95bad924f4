/*
 * Value key that pairs an album id with a set of track ids. Equality and hash use both fields, so
 * neither field may be null.
 */
package unnamed;

import java.util.Set;

public final class AlbumTracksId {

	public String albumId;

	public Set trackIds;

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof AlbumTracksId) {
				AlbumTracksId that = (AlbumTracksId) other;
				return albumId.equals(that.albumId) && trackIds.equals(that.trackIds);
			} else return false;
		} else return true;
	}

	@Override
	public final int hashCode() {
		int result = albumId.hashCode();
		// Combines the two hashes as albumId.hashCode() * 31 + trackIds.hashCode().
		return trackIds.hashCode() + result * 31;
	}

	@Override
	public final String toString() {
		return "AlbumTracksId(albumId=" + albumId + ", trackIds=" + trackIds + ")";
	}
}
