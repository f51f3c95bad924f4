package unnamed;

/**
 * What an item tells accessibility: a content description resource (null for none) and the
 * importance for accessibility that its view gets.
 */
public final class ItemAccessibility {
    public Integer descriptionRes;
    public int importance;
}
