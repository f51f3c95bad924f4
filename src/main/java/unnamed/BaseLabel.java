package unnamed;

/**
 * The base of labels (LabeledItem); no member of it is called yet.
 */
public abstract class BaseLabel {
}
