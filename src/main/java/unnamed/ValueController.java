package unnamed;

/**
 * Applies, updates and removes string values.
 */
public interface ValueController {
    void applyValue(String value);

    void updateValue(String value);

    void removeValue(String value);
}
