package unnamed;

/**
 * The type of a listener for book changes, which BookActionsDelegate implements. It has no member,
 * as no caller calls one.
 */
public interface BookObserver {
}
