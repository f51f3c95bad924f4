/*
 * Exception keyed by a path: equality and hash use path alone, and toString prints it as
 * ValueNodeNotFoundException(path=...). path must be non-null, since equals and hashCode call
 * methods on it.
 */
package unnamed;

public final class MissingValueNodeException extends AppException {

    public final String path;

    public MissingValueNodeException(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof MissingValueNodeException && this.path.equals(((MissingValueNodeException) o).path));
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return Strings.concat("ValueNodeNotFoundException(path=", path, ")");
    }
}
