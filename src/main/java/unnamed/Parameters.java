package unnamed;

/**
 * The options that a pipeline factory hands on to the processor it creates.
 */
public final class Parameters {
}
