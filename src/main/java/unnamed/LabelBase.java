package unnamed;

/**
 * The base of the labels, such as a label with its value.
 */
public abstract class LabelBase {
}
