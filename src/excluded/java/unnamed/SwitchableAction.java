/*
 * Player listener whose behaviour kind picks. Kind 0 forwards state changes to a callback
 * function, launches target in a coroutine on stop and invokes target on dispose. Kind 1 drives an
 * NtpController: it shows the view, tracker and surface notifier on start, hides them on stop, and
 * relays each event to the controller's observers.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableAction extends DefaultPlayerListener {
    public final byte kind;

    public Object target;              // Function0<Unit> callback / ComponentLambdaFactory of NtpTracker
    public Object callback;            // Function2<ActivationInfo, ActivationInfo, Unit> stateListener / SurfaceNotifier notifier
    public Object stateHolder;         // kotlinx.coroutines.CoroutineScope scope / HoldStateManager holdStateManager
    public Object host;                // kotlinx.coroutines.CoroutineDispatcher context / NtpController

    public SwitchableAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChange(ActivationInfo oldState, ActivationInfo newState) {
        switch (kind) {
            case 0:
                ((Function2<ActivationInfo, ActivationInfo, Unit>) callback).invoke(oldState, newState);
                break;
            default:
                NtpController host2 = (NtpController)host;
                for (NtpObserver it : host2.observers) {
                    it.onStateChanged();
                }
        }
    }

    @Override
    public void onStart(ActivationInfo newState) {
        // Only kind 1 acts here, while onStateChange and onStop send every nonzero kind down the
        // controller branch, so kinds of 2 or more get hide and state events but no show.
        switch (kind) {
            case 1:
                ((NtpTracker)((ComponentLambdaFactory)target).get()).onShown();
                NtpController host3 = (NtpController)host;
                ((ViewContainer)host3.viewProvider.get()).getView().setVisibility(View.VISIBLE);
                SurfaceNotifier notifier = (SurfaceNotifier)callback;
                notifier.onSurfaceShown(SurfaceType.NTP);
                notifier.onSurfaceSelected(SurfaceType.NTP, SurfaceReason.NTP);
                for (NtpObserver it : host3.observers) {
                    it.onShown();
                }
        }
    }

    @Override
    public final void onStop() {
        switch (kind) {
            case 0:
                // target is wrapped in a TaskLambda of kind 19 and launched in stateHolder's scope
                // on host's dispatcher; onStop returns without waiting for it.
                Coroutines.launch((kotlinx.coroutines.CoroutineScope)stateHolder, (kotlinx.coroutines.CoroutineDispatcher)host, null, new TaskLambda((Function0)target, null, (byte) 19), 2);
                break;
            default:
                NtpController host3 = (NtpController)host;
                ActionHolder3 dataState = host3.dataState;
                // The surface is reported hidden unless config is present with its feature
                // enabled; an absent config counts as disabled.
                if (!dataState.isPresent() || !((NtpConfig)dataState.get()).feature.isEnabled()) {
                    ((SurfaceNotifier)callback).onSurfaceHidden(SurfaceType.NTP);
                }
                // While the HoldStateManager reports held, the tracker is not told about the hide,
                // though the view and observers still are.
                if (!((HoldStateManager)stateHolder).isHeld()) {
                    ((NtpTracker)((ComponentLambdaFactory)target).get()).onHidden();
                }
                ((ViewContainer)host3.viewProvider.get()).getView().setVisibility(View.GONE);
                for (NtpObserver it : host3.observers) {
                    it.onHidden();
                }
        }
    }

    @Override
    public void onDispose() {
        switch (kind) {
            case 0:
                ((Function0<Unit>)target).invoke();
        }
    }
}
