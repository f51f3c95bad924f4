package unnamed;

/**
 * The base class that NumericTriple names; no member of it is called in the build yet.
 */
public abstract class NumericSpec {
}
