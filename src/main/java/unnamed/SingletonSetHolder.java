/*
 * Holds an immutable one-element set containing MediaType2.TEXT_WILDCARD as the default wanted
 * media types.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class SingletonSetHolder {
    public static final Set DEFAULT_SET_OF_WANTED_MEDIA_TYPES = Collections.singleton(MediaType2.TEXT_WILDCARD);

    static {
        Collections.singleton(MediaType2.ANY_WILDCARD);
    }
}
