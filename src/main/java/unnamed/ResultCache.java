/*
 * A single static raw HashMap shared by all callers, starting empty.
 */
package unnamed;

import java.util.HashMap;

public abstract class ResultCache {
    public static final HashMap cache = new HashMap<>();
}
