package unnamed;

/** The kind of an OptionalDetails block. */
public interface DetailKind {
}
