/*
 * Runs an auth action. If an account is already known, it continues straight away; otherwise it
 * hands the continuation and any follow-up action to a coroutine launched in scope.
 */
package unnamed;

import com.yandex.browser.flexntp.actions.AuthAction;

public final class AuthActionHandler implements ActionResult2 {
    public CoroutineScopeHolder scope;
    public ComponentLambdaFactory contextProvider;
    public ComponentLambdaFactory authState;

    @Override
    public final void handle(ActionData action, ComponentBundle3 context) {
        AuthAction auth = (AuthAction) action;
        ActionDispatcher15 onAuthorized = new ActionDispatcher15(context, auth, (byte) 26);
        ActionData nextAction = auth.nextAction;
        NestedActionHandler nextHandler = nextAction != null ? new NestedActionHandler(nextAction, context) : null;
        // The account state is fetched from authState on every handle call.
        boolean authorized = WidgetUtils.hasAccountInfo((AccountHolder2) this.authState.get());
        if (authorized) {
            onAuthorized.invoke();
        } else {
            kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new ResumableTask(this, onAuthorized, nextHandler, null, (byte) 24), 3, null);
        }
    }
}
