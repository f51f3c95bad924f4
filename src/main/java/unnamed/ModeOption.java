package unnamed;

/**
 * The base class that DefaultSingleton names; no member of it is called in the build yet.
 */
public abstract class ModeOption {
}
