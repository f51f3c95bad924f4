/*
 * Builds a PlayerEventAction from the captured session state, player context, start and end times
 * and settings, then hands it to the player context's enqueue with a false flag. create copies
 * every captured value into a fresh instance bound to the given scope. invoke chains create and
 * invokeSuspend, so each call runs on its own copy rather than on the instance it was called on.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.yandex.video.m3.player.impl.tracking.event.Event;
import ru.yandex.video.m3.player.impl.tracking.event.EventType;

/**
 * A coroutine body that enqueues a player-creation action. It never suspends and always finishes
 * with Unit.
 */
public final class PlayerEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public final SessionState5 data;
    public final long endTimeMs;
    public final SessionSettings config;
    public final PlayerContext player;
    public final long startTimeMs;
    /**
     * Set only by create, so an instance built straight from the constructor has a null scope
     * until it is copied.
     */
    public Object scope;

    public PlayerEventCoroutine(SessionState5 sessionState5, kotlin.coroutines.Continuation continuation, PlayerContext playerContext, long j, long j2, SessionSettings sessionSettings) {
        super(2, continuation);
        this.data = sessionState5;
        this.player = playerContext;
        this.startTimeMs = j;
        this.endTimeMs = j2;
        this.config = sessionSettings;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The captured values pass through unchanged, so the copy builds the same action as the
        // original would.
        PlayerEventCoroutine playerEventCoroutine = new PlayerEventCoroutine(this.data, continuation, this.player, this.startTimeMs, this.endTimeMs, this.config);
        playerEventCoroutine.scope = obj;
        return playerEventCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the resume value, so throwOnFailure in invokeSuspend finds no failure
        // on this path.
        return ((PlayerEventCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        SessionState5 data = this.data;
        try {
            PlayerContext player = this.player;
            Event event = Event.CREATE_PLAYER;
            EventType type = EventType.EVENT;
            // The start and end times keep the constructor's order, j first and j2 second.
            PlayerEventAction action = new PlayerEventAction(player, data, this.startTimeMs, this.endTimeMs, this.config);
            List defaultEvents = PlayerContext.defaultEvents;
            player.enqueue(false, action);
        } catch (Throwable th) {
            // Errors while building or enqueuing are swallowed; the failure value is discarded.
            kotlin.ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
