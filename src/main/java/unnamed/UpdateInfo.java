package unnamed;

/** An update that a result callback is told of. */
public interface UpdateInfo {
}
