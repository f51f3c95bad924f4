package unnamed;

import java.util.Date;

/**
 * Adds nothing to TimestampedEntry2. Both arguments go straight to its constructor.
 */
public final class DatedItem extends TimestampedEntry2 {
    public DatedItem(String str, Date date) {
        super(str, date);
    }
}
