/*
 * Plain mutable holder of five double coefficients, each starting at 0.0.
 */
package unnamed;

public final class Coefficients {
    public double alpha;
    public double beta;
    public double delta;
    public double epsilon;
    public double gamma;
}
