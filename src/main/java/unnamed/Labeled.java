package unnamed;

/**
 * Single-method contract for anything that exposes a text label.
 */
public interface Labeled {
    String getLabel();
}
