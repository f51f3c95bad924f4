package unnamed;

/**
 * A page session of the reader that a ValueFormatter writes; the kind tells what it formats.
 */
public class ReaderPageSession {
    public final byte kind;

    public ReaderPageSession(byte kind) {
        this.kind = kind;
    }
}
