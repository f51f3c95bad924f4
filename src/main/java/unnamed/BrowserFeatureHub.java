package unnamed;

/**
 * Checks whether the browser's features are enabled.
 */
public interface BrowserFeatureHub {
    void checkEnabled();
}
