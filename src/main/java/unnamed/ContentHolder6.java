/*
 * Holds the ContentDelegate given at construction in a final field and returns that same
 * reference.
 */
package unnamed;

public final class ContentHolder6 extends ContentHolderBase {
    public final ContentDelegate delegate;

    public ContentHolder6(ContentDelegate delegate) {
        this.delegate = delegate;
    }

    public final ContentDelegate getDelegate() {
        return this.delegate;
    }
}
