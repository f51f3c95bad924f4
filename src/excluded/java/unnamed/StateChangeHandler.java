/*
 * One-argument callback for an ArticleMenuController whose kind selects the action. Kind 0 runs
 * the accept handler only when the dialog result is ACCEPT. Any other kind switches the view model
 * to RELOADING and keeps its current items and selection. Both kinds return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateChangeHandler implements Function1 {
    public final byte kind;
    public final ArticleMenuController target;

    public StateChangeHandler(ArticleMenuController articleMenuController, byte b) {
        this.kind = b;
        this.target = articleMenuController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                if ((DialogResult) obj == DialogResult.ACCEPT) {
                    target.acceptHandler.handle();
                }
                return Unit.INSTANCE;
            default:
                // Only the arrival of the reload event matters; its contents are not read.
                ReloadEvent reloadEvent = (ReloadEvent) obj;
                ArticleMenuViewModel viewModel = target.viewModel;
                viewModel.getClass();
                viewModel.updateState(LoadingStatus.RELOADING, ((ArticleMenuState) viewModel.state.getValue()).items,
                        ((ArticleMenuState) viewModel.state.getValue()).selection);
                return Unit.INSTANCE;
        }
    }
}
