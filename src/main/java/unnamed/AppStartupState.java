package unnamed;

/**
 * What the startup report is collecting: its diagnostics and its timings.
 */
public class AppStartupState {
    public final DiagnosticsBuilder diagnostics = new DiagnosticsBuilder();
    public final DiagnosticsBuilder timings = new DiagnosticsBuilder();
    public Throwable error;

    /** Keeps the parsing error that the startup report is to carry. */
    public void onError(Throwable error) {
        this.error = error;
    }
}
