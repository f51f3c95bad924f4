package unnamed;

/**
 * An entry of a state, which BrowserStateWrapper is one of; no member of it is called yet.
 */
public class StateEntry {
}
