package unnamed;

/**
 * What the startup report is collecting: its diagnostics and its timings.
 */
public class AppStartupState {
    public final DiagnosticsBuilder diagnostics = new DiagnosticsBuilder();
    public final DiagnosticsBuilder timings = new DiagnosticsBuilder();
}
