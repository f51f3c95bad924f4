package unnamed;

/**
 * The experiment ids that a log event carries; compared by identity.
 */
public class ExperimentIds {
}
