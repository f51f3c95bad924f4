package unnamed;

/**
 * The base class that ToggleState5 names; no member of it is called in the build yet.
 */
public abstract class ToggleStateBase {
}
