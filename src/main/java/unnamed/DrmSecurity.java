package unnamed;

/**
 * The base class that InsetsPair names; no member of it is called in the build yet.
 */
public abstract class DrmSecurity {
}
