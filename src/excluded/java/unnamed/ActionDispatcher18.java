/*
 * Wraps a method call on a bound receiver as a no-argument function: the kind byte, fixed at
 * construction, chooses which method invoke calls. Most kinds call one method on a panel, promo,
 * screen, sheet or view-model receiver and return Unit. Several kinds lead to the same call, such
 * as 0 and 2, 5 through 8, or 12 and 24. Kinds 3 and 9 return a value read from the receiver
 * instead of Unit. Kinds 17 to 23 act on an account change view model, either by setting its
 * screen or by launching coroutine work in its view-model scope.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher18 extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch, and any other value
     * falls to the default collapse call. The receiver must be of the type that branch casts to,
     * or invoke throws ClassCastException.
     */
    public final byte kind;

    /**
     * The first six arguments pass unchanged to FunctionReferenceImpl, which stores the receiver
     * that invoke later casts. Only kind is handled by this class.
     */
    public ActionDispatcher18(int i, Object receiver, Class owner, String name, String sig, int flags, byte kind) {
        super(i, receiver, owner, name, sig, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((PanelController) this.receiver).close();
                return Unit.INSTANCE;
            case 1:
                ((PanelController) this.receiver).open();
                return Unit.INSTANCE;
            case 2:
                ((PanelController) this.receiver).close();
                return Unit.INSTANCE;
            case 3:
                // Returns the provider's value cast to OptionalValue rather than Unit, so callers
                // of this kind get a result back.
                return (OptionalValue) ((OptionalProvider) this.receiver).get();
            // Asks the card list navigator's router to open the saved cards list route, with the
            // other request fields left at the values passed here.
            case 4:
                ((CardListNavigator) this.receiver).router
                        .navigate(new NavigationRequest("browser_android_login_cardman_cards_list", null, null, true, null, null, null,
                        false, false, 2038));
                return Unit.INSTANCE;
            case 5:
                ((ReloadableViewModel) this.receiver).reload();
                return Unit.INSTANCE;
            case 6:
                ((ReloadableViewModel) this.receiver).reload();
                return Unit.INSTANCE;
            case 7:
                ((ReloadableViewModel) this.receiver).reload();
                return Unit.INSTANCE;
            case 8:
                ((ReloadableViewModel) this.receiver).reload();
                return Unit.INSTANCE;
            case 9:
                // Like kind 3, this kind returns a value: the holder's current state.
                return ((StateHolder) this.receiver).getState();
            case 10:
                ((PromoController) this.receiver).show();
                return Unit.INSTANCE;
            case 11:
                ((PromoController) this.receiver).hide();
                return Unit.INSTANCE;
            case 12:
                ((ScreenVisibilityController) this.receiver).onShow();
                return Unit.INSTANCE;
            case 13:
                ((ScreenVisibilityController) this.receiver).onHide();
                return Unit.INSTANCE;
            case 14:
                ((HideableScreen) this.receiver).onHide();
                return Unit.INSTANCE;
            case 15:
                ((DismissibleScreen) this.receiver).dismiss();
                return Unit.INSTANCE;
            case 16:
                ((FlowController) this.receiver).finish();
                return Unit.INSTANCE;
            case 17:
                AccountChangeViewModel viewModel = (AccountChangeViewModel) this.receiver;
                // getClass() throws NullPointerException when the receiver is null, so a missing
                // view model fails here before setScreen runs. Kinds 18 to 20 and 23 repeat this
                // check.
                viewModel.getClass();
                viewModel.setScreen(AccountChangeScreenAction.SYNC_FLOW_SCREEN_DELETE_AND_CHANGE);
                return Unit.INSTANCE;
            case 18:
                AccountChangeViewModel viewModel2 = (AccountChangeViewModel) this.receiver;
                viewModel2.getClass();
                viewModel2.setScreen(AccountChangeScreenAction.SYNC_FLOW_SCREEN_KEEP_AND_CHANGE);
                return Unit.INSTANCE;
            case 19:
                AccountChangeViewModel viewModel3 = (AccountChangeViewModel) this.receiver;
                viewModel3.getClass();
                viewModel3.setScreen(AccountChangeScreenAction.NO_ACCOUNT_CONFIRMATION_SCREEN_KEEP_AND_CHANGE);
                return Unit.INSTANCE;
            case 20:
                AccountChangeViewModel viewModel4 = (AccountChangeViewModel) this.receiver;
                viewModel4.getClass();
                viewModel4.setScreen(AccountChangeScreenAction.NO_ACCOUNT_CONFIRMATION_SCREEN_DELETE_AND_CHANGE);
                return Unit.INSTANCE;
            // Acts only when the view model's state is a PendingAccountChange. In any other state
            // nothing is launched, and Unit is still returned.
            case 21:
                AccountChangeViewModel viewModel5 = (AccountChangeViewModel) this.receiver;
                AccountChangeState state = viewModel5.state;
                PendingAccountChange pendingChange = state instanceof PendingAccountChange ? (PendingAccountChange) state : null;
                if (pendingChange != null) {
                    // Kind 21 passes flag 1 to ApplyAccountChangeBlock and kind 22 passes flag 0.
                    // That flag is the only difference between the two branches.
                    CoroutineLauncher.launch(ComposeHelpers.getViewModelScope(viewModel5), null, null, new ApplyAccountChangeBlock(pendingChange, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            case 22:
                AccountChangeViewModel viewModel6 = (AccountChangeViewModel) this.receiver;
                AccountChangeState state2 = viewModel6.state;
                PendingAccountChange pendingChange2 = state2 instanceof PendingAccountChange ? (PendingAccountChange) state2 : null;
                if (pendingChange2 != null) {
                    CoroutineLauncher.launch(ComposeHelpers.getViewModelScope(viewModel6), null, null, new ApplyAccountChangeBlock(pendingChange2, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            case 23:
                AccountChangeViewModel viewModel7 = (AccountChangeViewModel) this.receiver;
                viewModel7.getClass();
                // Launches AccountChangeBlock with flag 3 in the scope returned for this view
                // model, not in any scope of the caller.
                CoroutineLauncher.launch(ComposeHelpers.getViewModelScope(viewModel7), null, null, new AccountChangeBlock(viewModel7, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 24:
                ((ScreenVisibilityController) this.receiver).onShow();
                return Unit.INSTANCE;
            case 25:
                ((ScreenVisibilityController) this.receiver).onHide();
                return Unit.INSTANCE;
            case 26:
                ((SheetController) this.receiver).expand();
                return Unit.INSTANCE;
            case 27:
                ((HideableScreen) this.receiver).onHide();
                return Unit.INSTANCE;
            case 28:
                ((DismissibleScreen) this.receiver).dismiss();
                return Unit.INSTANCE;
            // Reached for kind 29 and for any value outside 0 to 28, so such a kind collapses a
            // sheet and needs a SheetController receiver.
            default:
                ((SheetController) this.receiver).collapse();
                return Unit.INSTANCE;
        }
    }
}
