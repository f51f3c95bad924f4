package unnamed;

/** An interface that is called across a process boundary. */
public interface RemoteInterface {
}
