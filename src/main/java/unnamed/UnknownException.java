/*
 * Checked exception with no message, cause or fields of its own.
 */
package unnamed;

public final class UnknownException extends Exception {}
