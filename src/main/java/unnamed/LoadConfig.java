package unnamed;

/** The configuration of a load, kept by RequestStoreContinuation. */
public class LoadConfig {
}
