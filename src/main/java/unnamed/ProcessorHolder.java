package unnamed;

/**
 * Mutable holder for a single Processor, with no logic.
 */
public final class ProcessorHolder {

    public Processor processor;
}
