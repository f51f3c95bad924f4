package unnamed;

/** The spec of a ParamsHolder. */
public interface ParamsSpec {
}
