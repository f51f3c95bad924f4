package unnamed;

/**
 * Text-input callbacks that do nothing by default, so implementers override only what they need.
 */
public interface InputCallbacks {
    default void onInputChanged(String newText) {
    }

    default void onInputSubmitted(String text) {
    }
}
