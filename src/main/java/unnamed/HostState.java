package unnamed;

/**
 * The state of a host screen; no member of it is called yet.
 */
public class HostState {
}
