/*
 * Mutable job description with tag, label, retry limit and delay, plus two shared default
 * policies.
 */
package unnamed;

public final class JobEntry {
    public String tag;
    public String label;
    public int maxRetries;
    public int delayMs;

    public static final JobPolicy DEFAULT_TIMEOUT = new JobPolicy((byte) 5);
    public static final JobPolicy DEFAULT_RETRY = new JobPolicy((byte) 6);
}
