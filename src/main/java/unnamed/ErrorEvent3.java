package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Adds an error's throwable to the report that AdLogger writes; isFatal tells whether the error was fatal. */
public final class ErrorEvent3 implements Function1<AdLogger.Report, Unit> {
    public final Throwable throwable;
    public final boolean isFatal;

    public ErrorEvent3(Throwable throwable, boolean isFatal) {
        this.throwable = throwable;
        this.isFatal = isFatal;
    }

    @Override
    public Unit invoke(AdLogger.Report report) {
        report.setThrowable(this.throwable);
        return Unit.INSTANCE;
    }
}
