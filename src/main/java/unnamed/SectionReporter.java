package unnamed;

/**
 * Receives a critical section once it has ended.
 */
public interface SectionReporter {
    void report(SectionRecord record);
}
