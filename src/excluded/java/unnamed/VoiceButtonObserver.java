/*
 * An observer whose byte kind picks one of two reactions. Kind 0 receives a weak reference to a
 * voice input button and attaches the button to the presenter's controller, running the controller
 * setup once per presenter. Any other kind receives a boolean and dismisses the presenter when it
 * is true.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.yandex.alice.voice.ui.VoiceInputButton;

import java.lang.ref.WeakReference;

public final class VoiceButtonObserver implements Observer {

    public VoiceInputPresenter presenter;
    public final byte kind;

    public VoiceButtonObserver(final byte b) {
        this.kind = b;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            case 0: {
                final VoiceInputButton voiceInputButton = ((WeakReference<VoiceInputButton>)o).get();
                // A cleared reference turns the update into a no-op.
                if (voiceInputButton != null) {
                    final VoiceButtonController controller = this.presenter.controller;
                    // The attached flag guards the one-time setup, so later buttons only call
                    // attach. The flag is set only after setup returns.
                    if (!this.presenter.attached) {
                        final VoiceSession session = this.presenter.session;
                        // Routes click interception to onClickInterceptor on the presenter's
                        // interceptor host.
                        final ReceiverLambda receiverLambda = new ReceiverLambda(1, this.presenter.interceptorHost, ClickInterceptorHost.class, "onClickInterceptor", "onClickInterceptor(Z)Z", 0, (byte)9);
                        controller.getClass();
                        // The hub bundles the controller and the session for setup, and
                        // ObjectTracker.track runs before the hub is handed over.
                        final ServiceHub serviceHub = new ServiceHub((byte)15);
                        serviceHub.tertiary = controller;
                        serviceHub.primary = session;
                        serviceHub.secondary = "";
                        ObjectTracker.track();
                        controller.setup(null, serviceHub, receiverLambda, null);
                        this.presenter.attached = true;
                    }
                    controller.attach(voiceInputButton);
                    break;
                }
                break;
            }
            default: {
                // A null value fails unboxing here with a NullPointerException.
                if ((boolean)o) {
                    this.presenter.dismiss(OverlayReason.NTP_OVERLAID);
                    break;
                }
                break;
            }
        }
    }
}
