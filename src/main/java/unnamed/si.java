package unnamed;

/**
 * The binding of a row that holds a nested list. No member of it is called yet.
 */
public final class si implements ri {
}
