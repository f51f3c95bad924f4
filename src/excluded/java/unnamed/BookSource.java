/*
 * Exposes loadBook, which builds a table flow over the "book" table of bookRepository from a query
 * lambda bound to this object.
 */
package unnamed;

public final class BookSource {
    public BookDatabase bookRepository;
    public EntityInserter bookCache;
    public GmsCoreCredentialHelper bookSync;

    public BookListener bookListener;

    public final TableFlow loadBook() {
        return ResourceUtils2.createTableFlow(this.bookRepository, false, new String[]{"book"}, new QueryLambdas(this, null, (byte) 5));
    }

}
