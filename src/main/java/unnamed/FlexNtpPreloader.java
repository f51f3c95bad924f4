package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Preloads the flex new tab page. continueSuspend goes on with the preload that its continuation
 * holds, and returns COROUTINE_SUSPENDED while it waits.
 */
public interface FlexNtpPreloader {
    Object continueSuspend(Continuation continuation);
}
