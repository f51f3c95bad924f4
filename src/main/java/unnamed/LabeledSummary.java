package unnamed;

import java.util.ArrayList;

/**
 * A series of entries under a label, for the span between two times.
 */
public abstract class LabeledSummary {
    public final ArrayList entries;
    public final String label;
    public final long start;
    public final long end;

    public LabeledSummary(ArrayList entries, String label, long start, long end) {
        this.entries = entries;
        this.label = label;
        this.start = start;
        this.end = end;
    }

    public String getLabel() {
        return this.label;
    }
}
