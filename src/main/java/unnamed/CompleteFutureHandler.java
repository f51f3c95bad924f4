package unnamed;

public final class CompleteFutureHandler implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public byte kind;
    public ad60 target;

    /**
     * Kind 0 stores the completer in d. Every other kind stores it in e. The returned string is
     * only a label.
     */
    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        byte b = this.kind;
        ad60 request = this.target;
        switch (b) {
            case 0:
                request.d = completer;
                return "CaptureCompleteFuture";
            default:
                request.e = completer;
                return "RequestCompleteFuture";
        }
    }
}
