package unnamed;

/**
 * A checked exception with no message or fields of its own.
 */
public final class CodecException extends Exception {
}
