package unnamed;

/**
 * The settings that a presenter is made with.
 */
public class PresenterConfig {
}
