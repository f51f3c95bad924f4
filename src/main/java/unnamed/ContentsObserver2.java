package unnamed;

/** Told when a connection fails. */
public interface ContentsObserver2 {
    void onContentsEvent(ContentsEvent event);
}
