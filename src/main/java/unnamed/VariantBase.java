package unnamed;

/**
 * The base class that Variant names; no member of it is called in the build yet.
 */
public abstract class VariantBase {
}
