/*
 * Drives a list player view from player callbacks by writing into several ErrorNotifier holders:
 * the track, the event, the view size, the queue position and the current PlayerModel. attachView
 * cancels any earlier playbackJob and launches a new collection that binds playerFlow and the
 * scope's state to the view, so only one binding runs at a time. onViewReleased cancels that job
 * again and resets the view. All fields are public and unset here, so they must be assigned before
 * any callback runs.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import ru.yandex.video.m3.ui.ListYandexPlayerView;

public final class YandexPlayerViewPresenter implements PlayerPresenter {
    public Context context;
    public CoroutineScope5 coroutineScope;
    public ErrorNotifier eventFlow;
    public Job playbackJob;
    public MixedTaskHolder scope;
    public PlayerState playerState;
    public ErrorNotifier playerFlow;
    public ErrorNotifier queueFlow;
    public Job queueJob;
    public ErrorNotifier seekFlow;
    public ErrorNotifier trackFlow;

    @Override
    public final void onStop() {
        // playerFlow may hold no model yet, so stop runs only when a model is present. The event
        // value is cleared either way.
        PlayerModel playerModel = (PlayerModel)this.playerFlow.getValue();
        if(playerModel != null) {
            playerModel.stop();
        }
        this.eventFlow.set(null);
    }

    @Override
    public final void release() {
        this.trackFlow.set(null);
        this.eventFlow.set(null);
        this.seekFlow.set(null);
        PlayerModel playerModel = (PlayerModel)this.playerFlow.getValue();
        if(playerModel != null) {
            playerModel.release();
        }
        // queueJob is used without a null check, so it must be set before release.
        this.queueJob.cancel(null);
        this.queueFlow.set(null);
    }

    @Override
    public final void attachView(ListYandexPlayerView playerView) {
        Job job = this.playbackJob;
        if(job != null) {
            job.cancel(null);
        }
        Binding binding = AliceUtils.createBinding(this.playerFlow, (StateHolder)this.scope.state, new ViewCollector(playerView, null, ((byte)8)));
        eff dispatchers = eff.a;
        // The binding runs on ext.a through flowOn and is collected in coroutineScope. The job is
        // kept so the next attach or a view release can cancel it.
        this.playbackJob = Launcher2.launchIn(FlowKt.flowOn(binding, ext.a), this.coroutineScope);
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        this.eventFlow.update(null, playerEvent);
    }

    @Override
    public final void onViewDetached(PlayerInstance playerInstance, ListYandexPlayerView playerView, TrackItem trackItem) {
        this.trackFlow.set(null);
        PlayerModel playerModel = (PlayerModel)this.playerFlow.getValue();
        if(playerModel != null) {
            playerModel.attachedView = null;
        }
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        this.seekFlow.update(null, new IntSize2(width, height));
    }

    @Override
    public final void onTrackChanged(PlayerInstance playerInstance, TrackItem previousTrack, TrackItem currentTrack, TrackChangeInfo changeInfo) {
        // The queue position changes only for tracks found in the current queue snapshot, but
        // trackFlow always takes the new track.
        if(((QueueSnapshot)this.playerState.queue.state.getValue()).tracks.contains(currentTrack)) {
            this.queueFlow.update(null, currentTrack);
        }
        this.trackFlow.update(null, currentTrack);
    }

    @Override
    public final void onViewReleased(PlayerInstance playerInstance, ListYandexPlayerView playerView) {
        Job job = this.playbackJob;
        if(job != null) {
            job.cancel(null);
        }
        this.seekFlow.set(null);
        playerView.reset();
    }
}
