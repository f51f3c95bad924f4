package unnamed;

/** A reference to a source that wrappers hold and hand on (SourceHolder3 is one); no member of it is called. */
public interface SourceHandle {
}
