package unnamed;

import java.util.Set;

/**
 * How uncaught exceptions are reported (ExceptionReportingHandler): only those whose trace passes
 * through reportPackages (none when null), and whether the handler installed before is kept out.
 */
public final class ReportingConfig {
    public Set reportPackages;
    public boolean suppressPreviousHandler;
}
