/*
 * Turns recognition callbacks into state changes on a controller. countdownActive records that a
 * countdown has started, and until onIdle clears it, vocalizing and non-fatal errors do not
 * override the state. A generic error shows the ERROR state and schedules a return to IDLE on the
 * keyboard handler 2.5 seconds later. Volume levels are stored even while muted but reach the
 * output only when not muted.
 */
package unnamed;

import android.os.Handler;

public final class RecognitionStateListener extends RecognitionBaseListener {
    public RecognitionController controller;
    /**
     * Set by onCountdown and cleared only by onIdle.
     */
    public boolean countdownActive;

    @Override
    public final void onBusy() {
        this.controller.setState(RecognitionState.BUSY);
    }

    @Override
    public final void onCountdown(boolean z) {
        this.countdownActive = true;
        this.controller.setState(RecognitionState.COUNTDOWN);
    }

    @Override
    public final void onIdle() {
        this.countdownActive = false;
        this.controller.setState(RecognitionState.IDLE);
    }

    /**
     * For ERROR, any queued handler callbacks are removed when a state is already pending, so only
     * the new delayed action remains. setErrorState is skipped if the controller is already in
     * ERROR.
     */
    @Override
    public final void onRecognitionError(RecognitionError recognitionError) {
        RecognitionController recognitionController = this.controller;
        RecognitionError recognitionError2 = RecognitionError.ERROR;
        RecognitionState recognitionState = RecognitionState.IDLE;
        if (recognitionError == recognitionError2) {
            recognitionController.config.getClass();
            KeyboardListenerConfig keyboardListenerConfig = recognitionController.keyboard;
            RecognitionState recognitionState2 = (RecognitionState) keyboardListenerConfig.pendingState;
            Handler handler = (Handler) keyboardListenerConfig.handler;
            if (recognitionState2 != null) {
                handler.removeCallbacksAndMessages(null);
            }
            RecognitionState recognitionState3 = recognitionController.currentState;
            RecognitionState recognitionState4 = RecognitionState.ERROR;
            if (recognitionState4 != recognitionState3) {
                recognitionController.setErrorState(recognitionState4);
            }
            keyboardListenerConfig.pendingState = recognitionState;
            DeferredAction5 deferredAction5 = new DeferredAction5((byte) 26);
            deferredAction5.target = keyboardListenerConfig;
            Logger8.log();
            // pendingState was set to IDLE just before, and the action posted here runs 2500 ms
            // later with the keyboard config as its target.
            handler.postDelayed(deferredAction5, 2500L);
            return;
        }
        if (!this.countdownActive) {
            recognitionController.setState(recognitionState);
        }
    }

    /**
     * Ordinal 0 maps to RECOGNIZING and 1 to SHAZAM; any other event goes to
     * ErrorReporter3.unreachable.
     */
    @Override
    public final void onStateChanged(RecognitionEvent recognitionEvent) {
        RecognitionController recognitionController = this.controller;
        int ordinal = recognitionEvent.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter3.unreachable();
            } else {
                recognitionController.setState(RecognitionState.SHAZAM);
            }
        } else {
            recognitionController.setState(RecognitionState.RECOGNIZING);
        }
    }

    /**
     * Only non-empty text moves the state to BUSY; null or empty text changes nothing.
     */
    @Override
    public final void onTextResult(String str) {
        if (str != null && str.length() != 0) {
            this.controller.setState(RecognitionState.BUSY);
        }
    }

    @Override
    public final void onVocalizing() {
        if (this.countdownActive) {
            return;
        }
        this.controller.setState(RecognitionState.VOCALIZING);
    }

    @Override
    public final void onVolume(float f) {
        VolumeController volumeController = this.controller.volume;
        volumeController.level = f;
        if (volumeController.muted) {
            return;
        }
        volumeController.getOutput().setVolume(f);
    }
}
