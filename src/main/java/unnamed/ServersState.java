package unnamed;

/**
 * The base class that ValidServers names; no member of it is called in the build yet.
 */
public abstract class ServersState {
}
