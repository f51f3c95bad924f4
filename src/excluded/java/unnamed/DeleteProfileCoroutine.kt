/*
 * A two-argument suspend lambda that asks the controller's login requester for a login tagged
 * "delete profile screen" and then acts on the outcome. On its first run it passes itself as the
 * continuation and returns COROUTINE_SUSPENDED if the request suspends; the resumed run then
 * receives the login result as its argument. Success or cancellation clears the controller's
 * loginJob. An error also shows the login-failed snackbar before clearing it.
 */
package unnamed
import kotlin.coroutines.Continuation

import com.yandex.browser.profile.login.api.ProfileLoginSnackbar

class DeleteProfileCoroutine(
    @JvmField val owner: ProfileDeletionController,
    completion: Continuation<Any?>
) : SuspendLambdaWithArity(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    /**
     * The first argument is not kept; each copy carries only the owner, so invoke always starts
     * from a run with started false.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return DeleteProfileCoroutine(owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ScopeHandle, p2 as Continuation<Any?>) as DeleteProfileCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val resumed = started
        val controller = owner
        if (resumed) {
            if (!resumed) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwIfFailure(outcome)
        } else {
            Results.throwIfFailure(outcome)
            val requester = controller.loginRequester
            val request = LoginRequest("delete profile screen", null, null, null, 126)
            // started is set before the request, so a resume after suspension skips the request
            // and goes straight to reading the outcome.
            started = true
            outcome = LoginRequester.request(requester, request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val loginResult = outcome as LoginResult?
        if (loginResult != null) {
            if (loginResult is LoginSucceeded || loginResult is LoginCancelled) {
                controller.loginJob = null
                return Unit
            }
            if (loginResult is LoginError) {
                SnackbarPresenter.show(controller.snackbarHost, ProfileLoginSnackbar.LoginFailed.INSTANCE)
                controller.loginJob = null
                return Unit
            }
        }
        // Reached when the outcome is null or is of a type other than the three handled above.
        Failures.noWhenBranchMatched()
        return null
    }
}
