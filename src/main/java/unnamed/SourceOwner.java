package unnamed;

/**
 * An owner of a source handle (SourceHolder2, SourceHolder3); no member of it is called yet.
 */
public interface SourceOwner {
}
