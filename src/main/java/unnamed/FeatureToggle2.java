package unnamed;

/** A feature switch: whether it is on, and whether it allows the given name. */
public interface FeatureToggle2 {
    boolean isEnabled();

    boolean isAllowed(String name);
}
