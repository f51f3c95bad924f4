package unnamed;

/**
 * A value that stands for a failure in place of a value: a dispatcher that meets one reports an
 * error instead of delivering it.
 */
public final class ErrorMarker {
}
