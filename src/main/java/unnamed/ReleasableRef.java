package unnamed;

/**
 * The type that ReferenceCell names; no member of it is called in the build yet.
 */
public interface ReleasableRef {
}
