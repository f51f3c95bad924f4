package unnamed;

/** The data of one network event. */
public interface NetworkEventData {
}
