package unnamed;

/**
 * The base class that NotStartedState names; no member of it is called in the build yet.
 */
public abstract class SearchWidgetUtils {
}
