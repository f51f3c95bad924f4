package unnamed;

/**
 * The exporter that SessionComponents2 holds; it calls no member of it.
 */
public class DivViewHelper {
}
