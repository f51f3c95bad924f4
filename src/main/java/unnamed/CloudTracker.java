package unnamed;

/** The settings a component tracks. */
public class CloudTracker {
}
