package unnamed;

/**
 * Supplies the current OverviewHost.
 */
public interface ResultProvider {

    OverviewHost getSession();
}
