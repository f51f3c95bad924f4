package unnamed;

/** The input that a media extractor reads and peeks from. */
public interface ExtractorInputStream {
    void peekFully(int offset, int length, byte[] buffer);

    void resetPeekPosition();
}
