/*
 * Interface for objects that hand out an OverviewHost through getSession.
 */
package unnamed;

public interface OverviewHostProvider {

    OverviewHost getSession();
}
