package unnamed;

/** Media input that can be peeked ahead of its read position and rewound to it. */
public interface PeekableInput {
    void peekFully(int offset, int length, byte[] buffer);

    void resetPeekPosition();
}
