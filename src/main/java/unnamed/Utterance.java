package unnamed;

/**
 * The lengths of the last spoken answer: the length before it, its synthesized part and its whole
 * text.
 */
public final class Utterance {
    public int prevLength;
    public int ttsLength;
    public int totalLength;
}
