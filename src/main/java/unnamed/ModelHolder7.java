package unnamed;

/**
 * Mutable holder for one ModelData reference, with no behavior.
 */
public final class ModelHolder7 {
    public ModelData model;
}
