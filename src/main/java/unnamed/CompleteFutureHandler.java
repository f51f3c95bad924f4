package unnamed;

public final class CompleteFutureHandler implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public byte kind;
    public CaptureRequestCompleters target;

    /**
     * Kind 0 stores the completer in captureCompleter. Every other kind stores it in
     * requestCompleter. The returned string is only a label.
     */
    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        byte b = this.kind;
        CaptureRequestCompleters request = this.target;
        switch (b) {
            case 0:
                request.captureCompleter = completer;
                return "CaptureCompleteFuture";
            default:
                request.requestCompleter = completer;
                return "RequestCompleteFuture";
        }
    }
}
