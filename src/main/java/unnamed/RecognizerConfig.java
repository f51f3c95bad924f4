/*
 * Value object pairing recognizer options with haptic delay and start and stop switches. equals,
 * hashCode and toString all use the same four fields, so they must stay in step for equal objects
 * to hash alike.
 */
package unnamed;

public final class RecognizerConfig {

    public RecognizerOptions recognizerConfig;
    public long hapticDelayMs;
    public boolean hapticOnStart;
    public boolean hapticOnStop;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecognizerConfig)) {
            return false;
        }
        RecognizerConfig config = (RecognizerConfig) other;
        // recognizerConfig is dereferenced here and in hashCode, so it must be non-null before
        // either method is used.
        return this.recognizerConfig.equals(config.recognizerConfig) && this.hapticDelayMs == config.hapticDelayMs && this.hapticOnStart == config.hapticOnStart && this.hapticOnStop == config.hapticOnStop;
    }

    @Override
    public final int hashCode() {
        int hash = this.recognizerConfig.hashCode() * 31;
        long delay = this.hapticDelayMs;
        // Fields are folded in order: the options hash times 31, then the delay and hapticOnStart
        // through HashUtils with factor 31, and finally Boolean.hashCode of hapticOnStop added on.
        return Boolean.hashCode(this.hapticOnStop) + HashUtils.appendBoolean(HashUtils.appendLong(hash, 31, delay), 31, this.hapticOnStart);
    }

    @Override
    public final String toString() {
        RecognizerOptions recognizerOptions = this.recognizerConfig;
        long delayMs = this.hapticDelayMs;
        boolean onStart = this.hapticOnStart;
        boolean onStop = this.hapticOnStop;
        return "Config(recognizerConfig=" + recognizerOptions + ", hapticDelayMs=" + delayMs + ", hapticOnStart=" + onStart
                + ", hapticOnStop=" + onStop + ")";
    }
}
