/*
 * When the request has not been cancelled and its scope is the very object the coordinator
 * currently holds, the request is passed on to the coordinator's callbacks as video. Any other
 * scope is ignored, even an equal one.
 */
package unnamed;

public final class ConditionalCompletion implements OnCompleteCallback {
    public MediaRequest request;
    public PlaybackCoordinator coordinator;

    @Override
    public final void onComplete() {
        MediaRequest request = this.request;
        boolean cancelled = request.cancelled;
        if (!cancelled) {
            TabScope videoState =
                    request.scope;
            PlaybackCoordinator coordinator = this.coordinator;
            TabScope videoView = (TabScope)coordinator.currentScope;
            if (videoState == videoView) {
                ((PlaybackCallbacks2)coordinator.callbacks).onVideo(request);
            }
        }
    }
}
