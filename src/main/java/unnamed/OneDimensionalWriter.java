package unnamed;

/**
 * A writer of one-dimensional barcodes: encode turns the text into modules, true for a bar and
 * false for a space.
 */
public abstract class OneDimensionalWriter {
    public abstract boolean[] encode(String input);
}
