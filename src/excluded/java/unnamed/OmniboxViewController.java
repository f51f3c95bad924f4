/*
 * Base controller for a panel that lives inside an omnibox root view. bindView inflates or reuses
 * a container, hands it to the ActivityHolder, installs a TabState callback on the suggest
 * presenter and leaves the panel hidden. updateState then chooses between the subclass's
 * showContent and resetView, based on the paused, active and dismissed flags and on canShow. The
 * field state is set to 1 by resetView and by construction, and is treated as "hidden". onPause
 * and onResume gate when the card controller's pending card may be shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.yandex.alice.voice.ui.VoiceInputButton;
import com.yandex.suggest.analitics.controlaction.DefaultAction;
import com.yandex.suggest.omnibox.modes.OmniboxModesControl;

public abstract class OmniboxViewController implements ViewEvents {
    public final DelegateHolder4 bridge;
    public final ActivityHolder controller;
    public ViewGroup container;
    public final Context context;
    public int mode;
    public View rootView;
    public boolean active;
    public boolean dismissed;
    public boolean paused;
    public int state;

    public OmniboxViewController(Context context, ActivityHolder controller, DelegateHolder4 bridge, ObservableHolder observableHolder) {
        super();
        // Starting at 1 matches the value resetView sets, so an early updateState(1) is a no-op.
        this.state = 1;
        this.context = context;
        this.bridge = bridge;
        this.controller = controller;
        LifecycleObserverAdapter observer = new LifecycleObserverAdapter();
        observer.owner = this;
        observer.holder = observableHolder;
        // The same observer is registered with the lifecycle registry held in lifecycleRef and
        // kept in the holder's observers list.
        Logger8.log();
        ((LifecycleObserverRegistry) observableHolder.lifecycleRef.get()).addObserver(observer);
        observableHolder.observers.add(observer);
    }

    @Override
    public void onPause() {
        this.paused = true;
    }

    @Override
    public void bindView(int mode, View rootView) {
        ViewGroup group;
        this.rootView = rootView;
        ViewStub stub = (ViewStub) rootView.findViewById(2131433232);
        // A ViewStub removes itself from the tree once inflated, so when no stub is found the
        // existing container is looked up by id and emptied instead of inflated again.
        if (stub == null) {
            group = (ViewGroup) this.rootView.findViewById(2131431138);
            group.removeAllViews();
        } else {
            stub.setLayoutResource(2131625076);
            group = ((ViewGroup) stub.inflate());
        }
        this.container = group;
        this.mode = mode;
        // The controller gets the container before the presenter callback is set and before the
        // view is reset, so both see the new group.
        this.controller.setContainer(group);
        TabState callback = new TabState((byte) 28);
        callback.owner = this;
        Logger8.log();
        ((SuggestViewPresenter) this.bridge.delegate).callback = callback;
        // Whatever state the panel had before, binding always ends hidden, with state back at 1.
        this.resetView();
    }

    @Override
    public final void onShow() {
        // While paused a pending card waits; onResume shows it after clearing the flag.
        if (!this.paused) {
            CardController cards = (CardController) this.controller.cardController;
            PendingCard pending = cards.pending;
            if (pending != null) {
                cards.show(pending);
            }
        }
    }

    @Override
    public void onEvent(OmniboxEvent event) {
    }

    @Override
    public final void onBackPressed() {
        // A back press asks for state 2; through updateState this calls showContent only when not
        // paused, canShow holds, active is set and dismissed is not.
        this.updateState(2);
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
        this.resetView();
    }

    @Override
    public final void onSuggestAction() {
        SmartCameraState camera = (SmartCameraState) this.controller.smartCamera;
        if (camera != null) {
            SessionState session = camera.session;
            if (session != null) {
                HighlightPeriod defaultPeriod = HighlightPeriod.NONE;
                HighlightPeriod[] periods = HighlightPeriod.values();
                // The session is flagged only when the highlight_period option resolves to
                // SUGGEST_SESSION, with NONE as the default. The SHOW action below is handled
                // whenever a camera exists, even without a session.
                if ((HighlightPeriod) AppUtils2.getEnumOption(HighlightConfig.settings, "highlight_period", defaultPeriod, periods) == HighlightPeriod.SUGGEST_SESSION) {
                    session.suggestSession = true;
                }
            }
            DefaultAction action = DefaultAction.SHOW;
            camera.actionHandler.handle(action, OmniboxModesControl.AiModeButton.a);
        }
    }

    @Override
    public final VoiceInputButton getVoiceInputButton() {
        return this.controller.getInputButton();
    }

    public void resetView() {
        View container = this.container;
        if (container != null) {
            // 8 is View.GONE, so the hidden container also gives up its layout space.
            container.setVisibility(8);
        }
        this.state = 1;
    }

    public void markDismissed() {
        this.resetView();
        // Nothing in this class clears dismissed, so after this call updateState can only hide the
        // panel, never show it.
        this.dismissed = true;
    }

    public final void setPanelVisible(boolean active) {
        // The flag feeds updateState. The bridge also records a keyboard shown or hidden event on
        // each call, even when the value did not change.
        this.active = active;
        if (active) {
            this.bridge.recordKeyboardShown();
        } else {
            this.bridge.recordKeyboardHidden();
        }
    }

    public final boolean canShow() {
        // Returns false only when the feature check fails and mode is 2. For example, mode 2 with
        // the feature enabled gives true, and mode 1 with it disabled gives true.
        if (!UiUtils.isFeatureEnabled()) {
            this.context.getApplicationContext();
            if (this.mode == 2) {
                return false;
            }
        }
        return true;
    }

    public abstract void showContent();

    /**
     * The requested state is never stored; only resetView writes this.state here, so showContent
     * must set it if the shown state is to be tracked.
     */
    public void updateState(int state) {
        int currentState = this.state;
        // Checked in order: paused ignores every request, and a request for 1 while already at 1
        // does nothing. If canShow fails the panel is reset unless already at 1. If active and not
        // dismissed, 1 hides and any other value shows. Otherwise the panel is reset unless
        // already at 1. For example, updateState(2) while active, not dismissed and showable calls
        // showContent.
        if (this.paused) {
        } else if (state == 1 && state == currentState) {
        } else if (!this.canShow()) {
            if (this.state == 1) {
                return;
            }
            this.resetView();
        } else if (this.active && !this.dismissed) {
            if (state == 1) {
                this.resetView();
            } else {
                this.showContent();
            }
        } else if (this.state == 1) {
        } else {
            this.resetView();
        }
    }

    @Override
    public void onDestroy() {
        this.controller.destroy();
    }

    @Override
    public void onResume() {
        this.paused = false;
        CardController cards = (CardController) this.controller.cardController;
        PendingCard pending = cards.pending;
        if (pending != null) {
            cards.show(pending);
        }
    }
}
