package unnamed;

/**
 * The Companion of QuadTuple; no member of it is called yet.
 */
public final class QuadTupleCompanion {
}
