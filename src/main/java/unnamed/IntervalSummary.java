/*
 * LabeledSummary whose label is always the fixed string wInterval, ignoring the label given to the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class IntervalSummary extends LabeledSummary {

    public IntervalSummary(ArrayList entries, String label, long j, long j2) {
        super(entries, label, j, j2);
    }

    @Override
    public final String getLabel() {
        return "wInterval";
    }
}
