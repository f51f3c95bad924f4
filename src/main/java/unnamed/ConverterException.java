/*
 * Unchecked exception with no fields and only the implicit no-argument constructor.
 */
package unnamed;

public final class ConverterException extends RuntimeException {
}
