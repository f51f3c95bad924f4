package unnamed;

/**
 * Fetches what an account's request asks for; a suspending call that RequestContinuation resumes.
 */
public interface AccountRequester {
    Object fetch(Object argument, kotlin.coroutines.Continuation continuation);
}
