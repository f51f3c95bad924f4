package unnamed;

/**
 * A sequence of encodable elements in order.
 */
public class EncodableSequence {
    public Encodable[] elements;
}
