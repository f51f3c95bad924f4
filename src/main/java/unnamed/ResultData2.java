package unnamed;

import java.util.UUID;

/**
 * A result handed to a ResultCallback9; it carries the UUID of what it is about.
 */
public interface ResultData2 {
    UUID getUuid();
}
