package unnamed;

/**
 * The base of the singleton kinds such as DefaultInstance3; no member of it is called in the build yet.
 */
public abstract class InstanceKind {
}
