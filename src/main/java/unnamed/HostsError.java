package unnamed;

/**
 * The base class that NoMasterInHostsList extends. It has no member, as none is called so far.
 */
public abstract class HostsError {
}
