package unnamed;

/** Whether the page is resumed (in the foreground). */
public final class RenderPageState {
    public boolean resumed;
}
