package unnamed;

/** The id of a set of tracks; subclasses compare by their fields. */
public abstract class TrackIdBase {
    @Override
    public abstract boolean equals(Object object);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
