package unnamed;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

/**
 * Looks a Serializable up by its key, at most limit entries deep, in a suspending function
 * (SerializableLookup calls it); no implementation is in this program.
 */
public interface SerializableProvider {
    Serializable lookup(String key, int limit, Continuation<?> continuation);
}
