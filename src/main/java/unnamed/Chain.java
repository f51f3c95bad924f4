package unnamed;

/**
 * One result of a chain of steps, handed to a ResultListener.
 */
public class Chain {
}
