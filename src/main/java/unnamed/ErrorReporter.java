package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ErrorReporter {
    /**
     * Passed to StackTraceFilter.trim before every report. It starts with ErrorReporter itself.
     */
    public static final CopyOnWriteArrayList loggerClasses;

    static {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList<>();
        list.add(ErrorReporter.class);
        loggerClasses = list;
    }

    public static final void logMessage(String str) {
        JsonListReader.log(str);
    }

    public static final void reportEvent(String str, ServiceException exception) {
        StackTraceFilter.trim(exception, loggerClasses);
        Logs.getLogger(str).logException(exception);
    }

    /**
     * Reports through ComponentRegistry5.defaultParser rather than a named logger.
     */
    public static void reportException(RuntimeException runtimeException) {
        StackTraceFilter.trim(runtimeException, loggerClasses);
        CopyOnWriteArrayList copyOnWriteArrayList = Logs.listeners;
        ComponentRegistry5.defaultParser.logException(runtimeException);
    }

    /**
     * Reports an exception of any kind through ComponentRegistry5.defaultParser, as
     * reportException does.
     */
    public static void report(Exception exception) {
        StackTraceFilter.trim(exception, loggerClasses);
        ComponentRegistry5.defaultParser.logException(exception);
    }

    /**
     * Asserts are off in this build: the code calls this only where an assert's check was
     * compiled out and its argument alone stayed.
     */
    public static boolean isAssertsDisabled() {
        return true;
    }
}
