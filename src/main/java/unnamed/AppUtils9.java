package unnamed;

/**
 * The empty stack trace that AppUtils6 holds, for exceptions that skip filling in their own.
 */
public final class AppUtils9 {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private AppUtils9() {
    }
}
