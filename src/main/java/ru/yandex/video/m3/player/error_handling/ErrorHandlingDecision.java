package ru.yandex.video.m3.player.error_handling;

/**
 * What the player does about a playback error.
 */
public abstract class ErrorHandlingDecision {
    /**
     * Prepare the playback again.
     */
    public abstract static class RepeatPrepare extends ErrorHandlingDecision {
        /** Where the repeated prepare starts: the default position or the current one. */
        public enum StartPosition {
            DEFAULT,
            CURRENT
        }

        /** Whether the repeated prepare plays on its own: as it currently does. */
        public enum AutoPlay {
            CURRENT
        }
    }
}
