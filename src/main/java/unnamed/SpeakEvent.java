package unnamed;

/**
 * One spoken piece of the voice agent's answer: the chunk spoken, what follows it, and the whole
 * text.
 */
public final class SpeakEvent {
    public final String chunk;
    public final String tail;
    public final String text;

    public SpeakEvent(String chunk, String tail, String text) {
        this.chunk = chunk;
        this.tail = tail;
        this.text = text;
    }
}
