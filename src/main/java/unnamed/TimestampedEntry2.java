package unnamed;

import java.util.Date;

/**
 * An entry of a text and the date it was made, as DatedItem builds it.
 */
public class TimestampedEntry2 {
    public final String text;
    public final Date date;

    public TimestampedEntry2(String text, Date date) {
        this.text = text;
        this.date = date;
    }
}
