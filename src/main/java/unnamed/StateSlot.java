package unnamed;

/**
 * Holds one state of a StateController between updates.
 */
public class StateSlot {
}
