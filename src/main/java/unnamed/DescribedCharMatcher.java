package unnamed;

/**
 * A character matcher that reports itself by its description.
 */
public class DescribedCharMatcher {
    public String description;

    @Override
    public String toString() {
        return description;
    }
}
