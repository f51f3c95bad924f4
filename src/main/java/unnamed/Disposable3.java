package unnamed;

/**
 * Something that its owner releases when done (SchedulableTask, ResultListener4); no member of it
 * is called.
 */
public interface Disposable3 {
}
