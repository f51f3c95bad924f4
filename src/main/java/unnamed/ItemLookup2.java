package unnamed;

/**
 * The base class that LongRange names; no member of it is called in the build yet.
 */
public abstract class ItemLookup2 {
}
