/*
 * Forwards radio commands to the session held in playerHolder. Each command is wrapped with its
 * argument in a small task object and handed to the session's dispatcher. playStation,
 * setRepeatMode and dispatchActions use SwitchLambdaFunction with codes 1, 2 and 3, carrying the
 * player and the argument. dispatchMessage first reports the message's payload, type and origin
 * through a MessageReporter on the engine's sink, then dispatches a RadioPlaybackTask with code 5.
 * playerHolder must be set before any call, because every method dereferences it.
 */
package unnamed;

import com.yandex.music.sdk.playback.conductor.RepeatMode;
import com.yandex.music.sdk.radio.RadioPlaybackActions;
import com.yandex.music.sdk.radio.currentstation.Station;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RadioPlaybackDispatcher {
    public RadioPlaybackSession playerHolder;

    public final void dispatchActions(RadioPlaybackActions actions) {
        RadioPlaybackSession player = this.playerHolder;
        ActionDispatcher11 dispatcher = player.dispatcher;
        SwitchLambdaFunction function = new SwitchLambdaFunction((byte) 3);
        function.first = player;
        function.second = actions;
        Logger6.trace();
        dispatcher.dispatch(function);
    }

    public final void dispatchMessage(RadioMessage msg) {
        RadioPlaybackSession player = this.playerHolder;
        RadioEngine engine = player.engine;
        new MessageReporter(engine.sink, new TaggedFunction1((byte) 17)).report(msg.payload, msg.type, msg.origin);
        CopyOnWriteArrayList listeners = Logs.listeners;
        ActionDispatcher11 dispatcher = player.dispatcher;
        RadioPlaybackTask task = new RadioPlaybackTask((byte) 5);
        task.player = player;
        Logger6.trace();
        dispatcher.dispatch(task);
    }

    public final void playStation(Station station) {
        // The station is wrapped in a TypedDelegate before dispatch, whereas the repeat mode and
        // the actions are passed through as they are.
        TypedDelegate delegate = new TypedDelegate(station);
        RadioPlaybackSession player = this.playerHolder;
        ActionDispatcher11 dispatcher = player.dispatcher;
        SwitchLambdaFunction function = new SwitchLambdaFunction((byte) 1);
        function.first = player;
        function.second = delegate;
        Logger6.trace();
        dispatcher.dispatch(function);
    }

    public final void setRepeatMode(RepeatMode mode) {
        RadioPlaybackSession player = this.playerHolder;
        ActionDispatcher11 dispatcher = player.dispatcher;
        SwitchLambdaFunction function = new SwitchLambdaFunction((byte) 2);
        function.first = player;
        function.second = mode;
        Logger6.trace();
        dispatcher.dispatch(function);
    }
}
