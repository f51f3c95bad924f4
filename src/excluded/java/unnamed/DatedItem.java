package unnamed;

import java.util.Date;

/**
 * Adds nothing to TimestampedEntry. Both arguments go straight to its constructor.
 */
public final class DatedItem extends TimestampedEntry {
    public DatedItem(String str, Date date) {
        super(str, date);
    }
}
