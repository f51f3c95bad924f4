package unnamed;

/**
 * The "bookshelf" section that ContinueListenBlockEntities holds. Gson fills it; none of its fields is read so far.
 */
public class BookshelfDto {
}
