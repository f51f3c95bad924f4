/*
 * Forwards add, remove and update book calls to the collection fetched from the presenter on each
 * call. The presenter must be set before any call.
 */
package unnamed;

import org.fbreader.book.Book;

public final class BookActionsDelegate implements BookCommands, BookObserver {

  public BookPresenter presenter;

  @Override public void addBook(final Book book) {
    presenter.getCollection().addBook(book);
  }

  @Override public void removeBook(final long bookId) {
    presenter.getCollection().removeBook(bookId);
  }

  @Override public void updateBook(final long bookId) {
    presenter.getCollection().updateBook(bookId);
  }
}
