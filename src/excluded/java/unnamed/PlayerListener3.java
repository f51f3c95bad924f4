package unnamed;

public interface PlayerListener3 {
    /**
     * Only onEvent declares a checked exception. The other callbacks declare none.
     */
    void onEvent(AtomReader reader) throws AtomReadException;

    void onEnabledChanged(boolean enabled);
    void onProgress(int status, long j);
    void onPublish(TrackFormat trackFormat, IdGenerator coroutine);
    void onStart();

}
