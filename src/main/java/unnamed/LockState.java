package unnamed;

/** What locks a feature (a set of permissions, for one). */
public interface LockState {
}
