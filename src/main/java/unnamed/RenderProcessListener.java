package unnamed;

/** Hears that a page's render process went away, with its termination status. */
public interface RenderProcessListener {
    void onRenderProcessGone(int status);
}
