package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3 of TaggedConsumer, as the report callback that AdLogger takes: fills an error report with
 * its throwable, the extras, the uid (under "orchestrator_version", as kind 3 writes it) and the
 * message.
 */
public final class ErrorReportFiller implements Function1<AdLogger.Report, Unit> {
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * orchestratorVersion goes into third and attributes into fourth, matching the casts in invoke.
     */
    public ErrorReportFiller(String message, String orchestratorVersion, Throwable throwable, Map attributes) {
        first = throwable;
        second = message;
        fourth = attributes;
        third = orchestratorVersion;
    }

    @Override
    public Unit invoke(AdLogger.Report state) {
        Throwable throwable = (Throwable) first;
        String message = (String) second;
        Map attributeMap = (Map) fourth;
        String orchestratorVersion = (String) third;
        state.setThrowable(throwable);
        // The map goes in first. orchestrator_version is written afterwards and only when it is
        // non-null.
        state.putAll(attributeMap);
        if (orchestratorVersion != null) {
            state.putAttribute(orchestratorVersion, "orchestrator_version");
        }
        state.setMessage(message);
        return Unit.INSTANCE;
    }
}
