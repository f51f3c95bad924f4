/*
 * Coroutine body that reads a single value from the player, chosen by kind, and returns it boxed.
 * create makes a fresh instance with the same player and kind. invoke builds that instance and
 * runs invokeSuspend with Unit. Each branch first rethrows any failure passed in as result, then
 * reads from player.playerRef cast to g7k, except kind 5, which asks player.getPositionMs. No
 * branch contains a suspension point, so every call returns its value directly.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that reads one player value per kind. create copies kind and player, so each call
 * runs on a fresh instance of the same kind.
 */
public final class PlaybackPositionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Every branch except kind 5 casts playerRef to g7k. Kind 2 also passes player.window to
     * getWindow as the window object to fill.
     */
    public final ClientBuilder player;

    /**
     * Kinds 0 to 7 each have their own case. Any other value, including a negative byte, falls to
     * the default branch.
     */
    public final byte kind;

    public PlaybackPositionLambda(ClientBuilder player, kotlin.coroutines.Continuation continuation2, byte kind) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // completion continuation.
        super(2, continuation2);
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation2) {
        byte kind = this.kind;
        ClientBuilder player = this.player;
        // Any kind outside 0 to 7 is copied as 8. The copy still lands in the default branch of
        // invokeSuspend, so for example kind 12 becomes 8 and behaves the same.
        switch (kind) {
            case 0:
                return new PlaybackPositionLambda(player, continuation2, (byte) 0);
            case 1:
                return new PlaybackPositionLambda(player, continuation2, (byte) 1);
            case 2:
                return new PlaybackPositionLambda(player, continuation2, (byte) 2);
            case 3:
                return new PlaybackPositionLambda(player, continuation2, (byte) 3);
            case 4:
                return new PlaybackPositionLambda(player, continuation2, (byte) 4);
            case 5:
                return new PlaybackPositionLambda(player, continuation2, (byte) 5);
            case 6:
                return new PlaybackPositionLambda(player, continuation2, (byte) 6);
            case 7:
                return new PlaybackPositionLambda(player, continuation2, (byte) 7);

            default:
                return new PlaybackPositionLambda(player, continuation2, (byte) 8);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte kind = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) completion;
        switch (kind) {
            case 0:
                // Each case runs the body at once on a fresh instance and returns its value, or
                // throws what it throws.
                return ((PlaybackPositionLambda) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlaybackPositionLambda) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PlaybackPositionLambda) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PlaybackPositionLambda) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PlaybackPositionLambda) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PlaybackPositionLambda) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((PlaybackPositionLambda) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            // Kind 7 drops the body's result and returns FALSE itself. The body also returns FALSE
            // for this kind.
            case 7:
                ((PlaybackPositionLambda) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;

            default:
                return ((PlaybackPositionLambda) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        byte kind = this.kind;
        // The fallbacks are unset (-1) for kinds 1 and 2 and zero for kind 5. known and window
        // start null, so an unknown marker or an empty timeline leaves them null and the fallback
        // is chosen.
        long unset = -1L;
        TimelineWindow window = null;
        Long known = null;
        long zero = 0L;
        ClientBuilder player = this.player;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
                // If result carries a failure, it is rethrown here, so the player is never read
                // after a failed resume.
                kotlin.ResultKt.throwOnFailure(result);
                // Values below 0 are clamped to 0.
                return new Long(Math.max(0L, ((g7k) player.playerRef).f()));
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                // For example, a duration of 5000 returns 5000, and the unknown-time marker
                // returns -1.
                long duration = ((g7k) player.playerRef).getDuration();
                Long boxedDuration = new Long(duration);
                // Long.MIN_VALUE + 1 marks an unknown time
                if (boxedDuration.longValue() != -9223372036854775807L) {
                    known = boxedDuration;
                }
                // An unknown duration becomes -1. Any other value, including a negative one,
                // passes through.
                return new Long(known != null ? known.longValue() : unset);
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                g7k exoPlayer = (g7k) player.playerRef;
                // The window index is read before the empty check. With an empty timeline no
                // window is fetched, and the result is -1.
                int windowIndex = exoPlayer.n0().getWindowIndex(false);
                Timeline2 timeline = exoPlayer.n0();
                if (timeline.isEmpty()) {
                    timeline = null;
                }
                if (timeline != null) {
                    // getWindow receives windowIndex as read from the timeline before the empty
                    // check.
                    window = timeline.getWindow(windowIndex, (TimelineWindow) player.window, 0L);
                }
                // Only a seekable, dynamic window yields its default position, converted from
                // microseconds to milliseconds. Anything else gives -1.
                long position = window != null && window.isSeekable && window.isDynamic
                        ? TimeUtils.usToMs(window.defaultPositionUs) : unset;
                // For example, a window that is seekable but not dynamic still returns -1.
                return new Long(position);
            case 3:
                kotlin.ResultKt.throwOnFailure(result);
                return new Float(((g7k) player.playerRef).e().a);
            case 4:
                kotlin.ResultKt.throwOnFailure(result);
                // The value is clamped the same way as kind 0, so -3 becomes 0 and 1200 stays
                // 1200.
                return new Long(Math.max(0L, ((g7k) player.playerRef).W()));
            case 5:
                kotlin.ResultKt.throwOnFailure(result);
                long currentPosition = player.getPositionMs();
                Long boxedPosition = new Long(currentPosition);
                // This uses the same unknown-time marker as the duration, but an unknown position
                // maps to 0, not -1.
                if (boxedPosition.longValue() != -9223372036854775807L) {
                    known = boxedPosition;
                }
                // For example, a position of 750 returns 750, and the marker returns 0.
                return new Long(known != null ? known.longValue() : zero);
            case 6:
                kotlin.ResultKt.throwOnFailure(result);
                g7k speedSource = (g7k) player.playerRef;
                // H1 runs on the same instance before b0 is read, so the returned speed comes
                // after that call.
                speedSource.H1();
                return new Float(speedSource.b0);
            case 7:
                kotlin.ResultKt.throwOnFailure(result);
                ((g7k) player.playerRef).H1();
                // H1 is called only for its effect. Its result is not used, and FALSE is returned
                // whatever it does.
                return Boolean.FALSE;

            default:
                kotlin.ResultKt.throwOnFailure(result);
                // Whatever a() returns is passed back unchanged as the coroutine result, with no
                // boxing or clamping.
                return ((g7k) player.playerRef).a();
        }
    }
}
