package unnamed;

/** Thrown when a Processor fails on a player state. */
public class ProcessingException3 extends Exception {
}
