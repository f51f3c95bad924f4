package unnamed;

/**
 * The base class that ExtensionWrapper names; no member of it is called in the build yet.
 */
public abstract class ExtensionBase {
}
