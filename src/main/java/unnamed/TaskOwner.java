package unnamed;

/**
 * Owner of a queued task; client is the object that runs the owner's requests.
 */
public class TaskOwner {
    public Object client;
}
