package unnamed;

import org.fbreader.book.Book;

/**
 * The changes that can be made to a collection of books: add one, and remove or update one by its
 * id. BookActionsDelegate takes them and hands them to the presenter's collection, which is one too.
 */
public interface BookCommands {
    void addBook(Book book);

    void removeBook(long bookId);

    void updateBook(long bookId);
}
