/*
 * Failure value carrying only a text: equality and hash code depend on that text alone, and
 * toString renders it as ExternalFailure(text=...).
 */
package unnamed;

public final class ExternalFailure extends FailureBase {

    /**
     * Must be non-null before equals or hashCode is called, since both call methods on it;
     * changing it while the object sits in a hashed collection changes its hash.
     */
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalFailure)) {
            return false;
        }
        ExternalFailure externalFailure = (ExternalFailure) obj;
        return this.text.equals(externalFailure.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("ExternalFailure(text=", this.text, ")");
    }
}
