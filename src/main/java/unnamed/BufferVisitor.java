package unnamed;

/**
 * Collects what operations remember or forget while they run; the operations here use none of it.
 */
public interface BufferVisitor {
}
