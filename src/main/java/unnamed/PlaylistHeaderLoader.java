package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Loads a playlist's header; load is a suspending call that PlaylistHeaderState re-enters on resume.
 */
public interface PlaylistHeaderLoader {
    Object load(Object first, Object second, Continuation continuation);
}
