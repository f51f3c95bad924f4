/*
 * Mutable set of chart parameters (flags, bounds, weights, scaling and counts) with no logic, so
 * each field starts at zero, false or null.
 */
package unnamed;

public final class ChartSettings {
   public boolean active;
   public boolean smooth;
   public double lowerBound;
   public double[] weights;
   public double amplitude;
   public double scale;
   public int order;
   public int mode;
   public double cutoff;
   public int steps;
   public double upperBound;
   public double ratio;
   public int count;
   public boolean enabled;
   public double offset;
   public double threshold;
   public boolean visible;
   public boolean invert;
}
