/*
 * Value object for a media type string. Equality and hashing use only the exact representation
 * text, so comparison is case-sensitive and does not interpret wildcards or parameters.
 */
package unnamed;

/**
 * A media type (e.g. "text/plain").
 */
public final class MediaType2 {

    public static final MediaType2 TEXT_WILDCARD = new MediaType2("text/*");

    public static final MediaType2 ANY_WILDCARD = new MediaType2("*/*");

    public final String representation;

    public MediaType2(String representation) {
        this.representation = representation;
    }

    @Override
    public boolean equals(Object o) {
        // The constructor accepts null, but a null representation makes equals and hashCode throw
        // NullPointerException.
        return this == o || o instanceof MediaType2 && representation.equals(((MediaType2) o).representation);
    }

    @Override
    public int hashCode() {
        return representation.hashCode();
    }

    @Override
    public String toString() {
        return "MediaType(representation='" + representation + "')";
    }
}
