package unnamed;

/**
 * The details of an error that StatusException and ErrorResult5 carry; no member of it is called yet.
 */
public class ErrorDetails {
}
