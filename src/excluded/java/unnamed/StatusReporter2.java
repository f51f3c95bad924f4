/*
 * Forwards the payload from the source's navigator to the reporter, which must be a ReportSink,
 * whenever report runs.
 */
package unnamed;

public final class StatusReporter2 implements StatusListener {
    public ReportTarget reporter;
    public PaymentMethodsViewModel source;

    @Override
    public final void report() {
        ReportTarget reporter = this.reporter;
        ReportPayload payload = source.navigator.payload();
        ((ReportSink) reporter).submit(payload);
    }
}
