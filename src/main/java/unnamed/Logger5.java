package unnamed;

/**
 * The loader that asks a pipeline factory for a processor.
 */
public final class Logger5 {
}
