/*
 * Callback interface in which every method has a default, so implementers override only what they
 * need. The error and retry hooks return false unless overridden.
 */
package unnamed;

public interface SpeechPlayerListener {

    default void play() {
    }

    default boolean onRecognitionError(ru.yandex.speechkit.Error error) {
        return false;
    }

    default void onResult(String str) {
    }

    default boolean shouldRetry(boolean z) {
        return false;
    }
}
