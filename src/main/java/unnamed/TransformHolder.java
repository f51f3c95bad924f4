package unnamed;

/** Holds the matrix of a zoom transform. */
public final class TransformHolder {
}
