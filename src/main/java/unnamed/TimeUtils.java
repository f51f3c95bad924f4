package unnamed;

/**
 * The base class that EmptyStub3 names; no member of it is called in the build yet.
 */
public abstract class TimeUtils {
}
