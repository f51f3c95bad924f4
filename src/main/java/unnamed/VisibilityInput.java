package unnamed;

/** The item VisibilityResolver asks about: key is the preference that is true once it was shown. */
public class VisibilityInput {
    public String key;
}
