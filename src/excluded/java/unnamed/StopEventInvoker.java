/*
 * Function0 that reports a STOP event when invoked. It builds StopData from isUserInitiated, reads
 * the player's current device state, and passes both to PlayerContext.reportEvent together with
 * the session state and tracking settings, returning that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.yandex.video.m3.player.impl.tracking.event.DeviceState;
import ru.yandex.video.m3.player.impl.tracking.event.Event;
import ru.yandex.video.m3.player.impl.tracking.event.StopData;

public final class StopEventInvoker implements Function0 {
    public final SessionSettings trackingParams;
    public final SessionState5 sessionInfo;
    public final PlayerContext playerController;
    public final boolean isUserInitiated;

    public StopEventInvoker(PlayerContext playerController, SessionState5 sessionInfo, boolean isUserInitiated, SessionSettings trackingParams) {
        this.playerController = playerController;
        this.sessionInfo = sessionInfo;
        this.isUserInitiated = isUserInitiated;
        this.trackingParams = trackingParams;
    }

    @Override
    public final Object invoke() {
        Event event = Event.STOP;
        StopData playerPlayedTime = new StopData(isUserInitiated);
        PlayerContext playerController = this.playerController;
        SessionState5 sessionState = this.sessionInfo;
        // The device state is read at invoke time, not at construction, so the report reflects the
        // device when the stop is sent.
        DeviceState deviceState = playerController.deviceStateSource.getDeviceState();
        // The arguments, including the literal 398, are passed through unchanged, and
        // reportEvent's result becomes invoke's return value.
        return PlayerContext.reportEvent(playerController, sessionState, event, null, null, null, playerPlayedTime, deviceState, trackingParams, null, null, 398);
    }
}
