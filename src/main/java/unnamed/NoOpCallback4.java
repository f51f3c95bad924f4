package unnamed;

/**
 * EventCallback whose onEvent has no effect.
 */
public final class NoOpCallback4 implements EventCallback3 {

    public NoOpCallback4() {
    }

    @Override
    public final void onEvent() {
    }
}
