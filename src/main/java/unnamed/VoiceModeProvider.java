package unnamed;

import androidx.compose.runtime.IntState;

/**
 * The voice button's current mode: 1 is Alice, 2 the microphone, any other number another voice mode
 * (as BottomBarTracker.onButtonClick names them).
 */
public final class VoiceModeProvider {
    public final IntState mode;

    public VoiceModeProvider(IntState mode) {
        this.mode = mode;
    }
}
