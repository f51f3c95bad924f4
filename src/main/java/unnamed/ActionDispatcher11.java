package unnamed;

/**
 * The dispatcher of a session's actions; SessionComponents2 holds one and calls no member of it.
 */
public class ActionDispatcher11 {
}
