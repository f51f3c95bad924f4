package unnamed;

/**
 * A ReportableException whose one-argument constructor passes a null cause, false and 1.
 */
public final class ReportedException extends ReportableException {

    public ReportedException(String str) {
        super(str, null, false, 1);
    }

    public ReportedException(String str, Exception e, boolean z, int i) {
        super(str, e, z, i);
    }
}
