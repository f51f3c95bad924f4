package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: load(track, continuation). */
public interface TrackLoader {
    Object load(Object track, Continuation continuation);
}
