package unnamed;

/** The parameters that a session connected with. */
public interface ConnectionParams {
}
