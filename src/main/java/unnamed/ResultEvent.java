package unnamed;

/**
 * One result that a ResultCallback25 receives.
 */
public class ResultEvent {
}
