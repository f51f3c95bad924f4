/*
 * Adapts a radio player to RadioPlaybackControls. The current station, queue and available actions
 * are read from AtomicReference payloads kept in separate holder objects, so each getter returns
 * the latest stored value without locking. Listener registration goes to queueController. skip and
 * prev post commands through dispatcher, but only while the relay's current state is a
 * RelayQueueWorker. release shuts the player down.
 */
package unnamed;

import com.yandex.music.sdk.radio.RadioPlaybackActions;
import com.yandex.music.sdk.radio.currentstation.Station;

import java.util.concurrent.atomic.AtomicReference;

public final class RadioPlaybackAdapter implements RadioPlaybackControls {
    public RadioChangeNotifier stationHolder;
    public RadioChangeNotifier queueHolder;
    public RadioChangeNotifier actionsHolder;
    public RadioChangeNotifier repeatModeHolder;

    public RadioPlayer player;
    public RendererHolder relay;
    public DivViewHelper queueController;
    public ViewEventBinder dispatcher;

    /**
     * Property metadata in a fixed order. The getters use index 0 for station, 1 for queue and 2
     * for actions, so reordering this array means changing those indices too.
     */
    public static final PropertyMeta[] PROPERTIES = {
        new PropertyMetaImpl(RadioPlaybackAdapter.class, "currentStation", "getCurrentStation()Lcom/yandex/music/sdk/radio/currentstation/Station;", 0),
        new PropertyMetaImpl(RadioPlaybackAdapter.class, "currentQueue", "getCurrentQueue()Lcom/yandex/music/sdk/radio/TrackRadioPlaybackQueue;", 0),
        new PropertyMetaImpl(RadioPlaybackAdapter.class, "availableActions", "getAvailableActions()Lcom/yandex/music/sdk/radio/RadioPlaybackActions;", 0),
        new PropertyMetaImpl(RadioPlaybackAdapter.class, "currentRepeatMode", "getCurrentRepeatMode()Lcom/yandex/music/sdk/playback/conductor/RepeatMode;", 0)
    };

    @Override
    public final RadioPlaybackActions getAvailableActions() {
        PropertyDelegate notifier = this.actionsHolder;
        PropertyMeta prop = PROPERTIES[2];
        // The holder's payload must be an AtomicReference, or this cast throws ClassCastException.
        // A null stored value is returned as is.
        AtomicReference ref = (AtomicReference) notifier.payload;
        return (RadioPlaybackActions) ref.get();
    }

    @Override
    public final Station getCurrentStation() {
        PropertyDelegate notifier = this.stationHolder;
        PropertyMeta prop = PROPERTIES[0];
        AtomicReference ref = (AtomicReference) notifier.payload;
        return (Station) ref.get();
    }

    @Override
    public final TrackQueue getCurrentQueue() {
        PropertyDelegate notifier = this.queueHolder;
        PropertyMeta prop = PROPERTIES[1];
        AtomicReference ref = (AtomicReference) notifier.payload;
        return (TrackQueue) ref.get();
    }

    @Override
    public final void addListener(RadioPlaybackDispatcher listener) {
        this.queueController.addListener(listener);
    }

    @Override
    public final void removeListener(RadioPlaybackDispatcher listener) {
        this.queueController.removeListener(listener);
    }

    @Override
    public final void skip() {
        Logs.log(3, "Relay:Adapter", null, "skip()");
        ViewEventBinder dispatcher = this.dispatcher;
        RendererHolder relay = this.relay;
        // The relay's current state value decides whether a skip command is sent at all.
        Object queueItem = ((ErrorNotifier) relay.state).getValue();
        if (queueItem instanceof RelayQueueWorker) {
        } else {
            queueItem = null;
        }
        // Without a RelayQueueWorker in the relay, skip does nothing beyond the log line above.
        if (queueItem == null) {
            return;
        }
        RelayContext context = RelayContext.INSTANCE;
        dispatcher.postFirstEvent(SkipCommand.INSTANCE, context);
    }

    @Override
    public final void prev() {
        Logs.log(3, "Relay:Adapter", null, "prev()");
        ViewEventBinder dispatcher = this.dispatcher;
        RendererHolder relay = this.relay;
        Object queueItem = ((ErrorNotifier) relay.state).getValue();
        if (queueItem instanceof RelayQueueWorker) {
        } else {
            queueItem = null;
        }
        if (queueItem == null) {
            return;
        }
        PrevCommand command = new PrevCommand();
        // restartCurrent is set to false before the command is posted. Like skip, prev does
        // nothing without a RelayQueueWorker.
        command.restartCurrent = false;
        ObjectHooks.onCreated();
        dispatcher.postFirstEvent(command, RelayContext.INSTANCE);
    }

    @Override
    public final void release() {
        this.player.shutdown();
    }

    @Override
    public final Object accept(FeatureVisitor visitor) {
        // Double dispatch: the visitor's visit overload for this type produces the result.
        return visitor.visit(this);
    }
}
