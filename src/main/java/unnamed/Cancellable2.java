package unnamed;

/** A listener of a ToggleState2 registry: told each time the value changes. */
public interface Cancellable2 {
    void onNotified();
}
