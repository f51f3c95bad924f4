package unnamed;

/**
 * The flow state that SessionComponents2 holds; it calls no member of it.
 */
public class FlowState2 {
}
