/*
 * Coroutine body that reports a preparation failure to a PlayerHolder. It wraps the captured
 * exception in PlaybackException.ErrorPreparing and passes it to handleError, along with the
 * captured preparing and playback parameters and ValueProvider8.NONE. It has no suspension point,
 * so it finishes on its first run and returns Unit.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.yandex.video.m3.data.PlaybackParameters;
import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.PreparingParams;
import kotlin.ResultKt;

public final class ErrorPreparingContinuation extends SuspendLambda implements Function2 {
    public final PlayerHolder player;
    public final Exception error;
    public final PreparingParams params;
    public final PlaybackParameters parameters;

    public ErrorPreparingContinuation(PlayerHolder playerHolder, Exception exc, PreparingParams preparingParams, PlaybackParameters playbackParameters, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.player = playerHolder;
        this.error = exc;
        this.params = preparingParams;
        this.parameters = playbackParameters;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the four captured values into a fresh instance bound to the new continuation.
        return new ErrorPreparingContinuation(this.player, this.error, this.params, this.parameters, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and starts it with Unit as the resume
        // value.
        return ((ErrorPreparingContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it is resumed with carries a failure, before any reporting
        // happens.
        ResultKt.throwOnFailure(obj);
        PlaybackException.ErrorPreparing preparing = new PlaybackException.ErrorPreparing(this.error);
        PlaybackParameters playbackParams = this.parameters;
        ValueProvider8 none = ValueProvider8.NONE;
        this.player.handleError(preparing, this.params, playbackParams, none);
        return Unit.INSTANCE;
    }
}
