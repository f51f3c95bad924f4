package unnamed;

/**
 * The id of a piece of music content (an artist, an album): the type that ArtistId and
 * AlbumContentId extend. It has no member, as none is called.
 */
public abstract class ContentId {
}
