package unnamed;

/** Hears every message that Logs.log writes (Logs.listeners). */
public interface LogListener {
    void write(int level, Throwable throwable, String message);
}
