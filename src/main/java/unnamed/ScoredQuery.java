/*
 * Interface for a query string paired with two doubles, a score and a weight.
 */
package unnamed;

public interface ScoredQuery extends
        IdentityAdapter1
{
    public double getScore();

    public double getWeight();

    String getQuery();

}
