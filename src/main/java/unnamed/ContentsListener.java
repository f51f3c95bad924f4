package unnamed;

/** The listener a SessionWrapper hands its connection failures to. */
public interface ContentsListener extends EventForwarder {
}
