package unnamed;

/**
 * The owner that a ValueHolder14 binding points back to; callers only hold and pass it.
 */
public final class i590 {
}
