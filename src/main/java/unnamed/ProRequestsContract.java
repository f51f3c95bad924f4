package unnamed;

/** The pro requests that a user has left. */
public interface ProRequestsContract {
}
