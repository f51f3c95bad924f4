package unnamed;

/**
 * The type that ConcertDto implements (a feed item that Gson reads). It has no member, as none is called so far.
 */
public interface FeedItemDto {
}
