package unnamed;

/**
 * A value that a suspended load keeps until it resumes.
 */
public class SuspendedValue {
}
