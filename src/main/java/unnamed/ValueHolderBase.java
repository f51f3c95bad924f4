package unnamed;

/**
 * The base class that StringHolder2, ValueHolder12 name; no member of it is called in the build yet.
 */
public abstract class ValueHolderBase {
}
