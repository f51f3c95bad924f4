package unnamed;

/**
 * The value a ListNode carries.
 */
public class NodeValue {
}
