package unnamed;

/**
 * Presents a collection of books: getCollection gives the collection that book changes go to.
 */
public interface BookPresenter {
    BookCommands getCollection();
}
