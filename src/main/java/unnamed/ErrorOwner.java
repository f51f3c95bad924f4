package unnamed;

/** The owner of a regex error handler: the view that reports the errors. */
public final class ErrorOwner {
    public Object target;
}
