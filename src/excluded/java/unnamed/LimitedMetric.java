/*
 * A Metric named by a label, with two specs built from that label. For example, "width" yields
 * specs for "width" and "width maximum"; toString returns the bare label.
 */
package unnamed;

public final class LimitedMetric implements Metric {
   public final String label;
   public final RectRulers maximum;
   public final RectRulers minimum;

   public LimitedMetric(String label) {
      this.label = label;
      this.minimum = WidgetUtils.createSpec(label);
      this.maximum = WidgetUtils.createSpec(label.concat(" maximum"));
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
