/*
 * Implemented by types that can supply a ResultSink through getEventReporter.
 */
package unnamed;

public interface HasEventReporter {
    ResultSink getEventReporter();
}
