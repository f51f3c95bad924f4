/*
 * Holds a title and a url and compares and hashes them field by field; both must be non-null,
 * because equals and hashCode dereference them.
 */
package unnamed;

public final class AdTuneFeedbackEntry {

    public String title;
    public String url;

    @Override
    public final boolean equals(final Object o) {
        return (this == o) || ((o instanceof AdTuneFeedbackEntry) && this.title.equals(((AdTuneFeedbackEntry) o).title) && this.url.equals(((AdTuneFeedbackEntry) o).url));
    }

    @Override
    public final int hashCode() {
        // The title is weighted by 31, so swapping title and url usually changes the hash.
        return this.url.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return StringFormat.concat("AdTuneFeedbackEntry(title=", this.title, ", url=", this.url, ")");
    }

}
