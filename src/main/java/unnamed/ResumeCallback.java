package unnamed;

/**
 * The continuation through which a suspended call such as ItemMetrics.scrollToItem resumes.
 */
public interface ResumeCallback {
}
