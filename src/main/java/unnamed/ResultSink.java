package unnamed;

/** Takes the outcome of an operation: its result, or the error that ended it. */
public interface ResultSink {
    void onResult(Object result);

    void onFailure(Throwable error);
}
