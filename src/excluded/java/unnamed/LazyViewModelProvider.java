/*
 * Function0 that supplies objects and actions for a NetworkProgressFragment, chosen by the kind
 * byte given at construction. The fragment field must be assigned before invoke, which reads it
 * first for every kind. Kinds 0 to 2 look up a view model, build a ScreenComponent or build a
 * ProgressActionHandler. Kind 3 clears the callback's pending action and finishes it. The default
 * branch does the same, but only while the fragment is added and its parent manager's T() is
 * false.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyViewModelProvider implements Function0 {
    public final byte kind;
    public NetworkProgressFragment fragment;

    public LazyViewModelProvider(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NetworkProgressViewModel viewModel;
        NetworkProgressFragment fragment = this.fragment;
        switch (this.kind) {
            // Takes the view model from viewModelSource first. If that source is absent or yields
            // null, it falls back to the callback's caseId. Only when both give nothing is a state
            // error reported and null returned.
            case 0:
                ProgressViewModelSource source = fragment.viewModelSource;
                if (source == null || (viewModel = source.getViewModel()) == null) {
                    ProgressCallback callback = fragment.callback;
                    if (callback != null) {
                        viewModel = ((ProgressCallbackImpl) callback).caseId.getProgressViewModel();
                    } else {
                        viewModel = null;
                    }
                }
                if (viewModel != null) {
                    return viewModel;
                }
                Logger3.stateError("ViewModel is null, callback isn`t provided");
                return null;
            // requireActivity and getViewLifecycleOwner need the fragment to be attached and its
            // view created. The component gets null deps when screenDeps is unset, and the
            // constant 4 as its last argument.
            case 1:
                FragmentActivity requireActivity = fragment.requireActivity();
                ScreenDeps screenDeps = fragment.screenDeps;
                ScreenDeps deps;
                if (screenDeps == null) {
                    deps = null;
                } else {
                    deps = screenDeps;
                }
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                return new ScreenComponent(requireActivity, deps, viewLifecycleOwner, 4);
            // The handler takes the logger and router as they are, and either one may be null.
            case 2:
                ActionLogger actionLogger = fragment.actionLogger;
                ActionRouter actionRouter = null;
                if (actionLogger == null) {
                    actionLogger = null;
                }
                ActionRouter router = fragment.actionRouter;
                if (router != null) {
                    actionRouter = router;
                }
                ProgressActionHandler handler = new ProgressActionHandler((byte) 0);
                handler.logger = actionLogger;
                handler.router = actionRouter;
                ObjectTracker.onCreated();
                return handler;
            // The pending action is cleared first and then finish is called; a null callback skips
            // both.
            case 3:
                ProgressCallback callback2 = fragment.callback;
                if (callback2 != null) {
                    ((ProgressCallbackImpl) callback2).caseId.pendingAction = null;
                }
                if (callback2 != null) {
                    ((ProgressCallbackImpl) callback2).finish();
                }
                return Unit.INSTANCE;
            // isAdded is checked first, because getParentFragmentManager throws for a fragment
            // that has no manager; if either check fails, nothing happens.
            default:
                if (fragment.isAdded() && !fragment.getParentFragmentManager().T()) {
                    ProgressCallback callback3 = fragment.callback;
                    if (callback3 != null) {
                        ((ProgressCallbackImpl) callback3).caseId.pendingAction = null;
                    }
                    if (callback3 != null) {
                        ((ProgressCallbackImpl) callback3).finish();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
