package unnamed;

/** Hosts a viewport layer's page and can start it again. */
public interface ViewportHost {
    void restart();
}
