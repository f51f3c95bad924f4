package unnamed;

/**
 * Marks the start and the end of a numbered critical section.
 */
public interface CriticalSectionCallback {
    void begin(int id);

    void end(int id);
}
