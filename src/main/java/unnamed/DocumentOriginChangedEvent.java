/*
 * An immutable event carrying a DocumentOrigin, compared, hashed and printed by that origin alone.
 */
package unnamed;

public final class DocumentOriginChangedEvent implements QueryState {
    public final DocumentOrigin origin;

    public DocumentOriginChangedEvent(DocumentOrigin origin) {
        super();
        this.origin = origin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (!(obj instanceof DocumentOriginChangedEvent)) {
            return false;
        }

        // origin must be non-null, since equals and hashCode call it directly and would throw
        // NullPointerException otherwise.
        return this.origin.equals(((DocumentOriginChangedEvent)obj).origin);
    }

    @Override
    public int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentOriginChangedEvent(origin=" + this.origin + ")";
    }
}
