package unnamed;

/**
 * The base class that LoadingState5 names; no member of it is called in the build yet.
 */
public abstract class ScreenState {
}
