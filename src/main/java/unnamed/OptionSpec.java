package unnamed;

/**
 * A settings row that observers watch for changes, with its title.
 */
public interface OptionSpec extends ObservableSource {
    String getTitle();
}
