package unnamed;

/** The default model, made by its no-argument constructor. */
public class DefaultModel {
}
