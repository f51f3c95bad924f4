/*
 * Supplies book data from the owner's source provider. Kind 0 returns the source's loadAll result.
 * Any other kind returns a flow over the book table, built by createTableFlow with a book query
 * lambda.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class BookSupplier implements Function0 {

    public final byte kind;
    /**
     * Must be set before invoke, because both branches read its source provider.
     */
    public BitmapLoader owner;


    public BookSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0:

                BookSource source = owner.sourceProvider.get();
                return source.loadAll();

            default:
                BookSource bookSource = owner.sourceProvider.get();
                BookDatabase database = bookSource.bookRepository;

                String[] strArr = new String[1];
                strArr[0] = "book";
                return ResourceUtils2.createTableFlow(database, false, strArr, new BookQueryLambda(bookSource, (ContinuationImpl) null, (byte) 8));
        }
    }
}
