/*
 * Applies one of eight view-level actions to a holder, selected by the kind byte. Target and
 * context carry the two objects the chosen branch needs and must be set to the matching types
 * first. The actions are a switch to the ALICE assistant mode, layout tracking with a pending
 * visibility, a new controller for a presenter, and inserting a view into a toolbar. The rest are
 * registering a view's layer state, registering root data, starting a feed's work, and positioning
 * a feedback view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

import kotlinx.coroutines.flow.FlowKt;

public final class ViewAction implements ViewCallback {
    public final byte kind;
    public Object target;
    public Object context;

    public ViewAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void apply(ViewHolderBase holder) {
        switch (kind) {
            case 0: {
                ConfigRef configRef = (ConfigRef) target;
                ModeSwitcher holder2 = (ModeSwitcher) context;
                configRef.get();
                holder2.switchTo(AssistantMode.ALICE);
                return;
            }
            case 1: {
                DatabasePool pool = (DatabasePool) target;
                LayoutSpec spec = (LayoutSpec) context;
                View view = holder.getView();
                // When enabled, a layout listener keeps the pool updated on later changes.
                // updateLayout is also called once with the current bounds, and zeros as the old
                // bounds, so the pool does not wait for the next layout pass.
                if (((LayoutConfig) pool.config).isEnabled()) {
                    LayoutChangeListener2 listener = new LayoutChangeListener2((byte) 0);
                    listener.target = pool;
                    Logger8.log();
                    view.addOnLayoutChangeListener(listener);
                    pool.updateLayout(view,
                            view.getLeft(),
                            view.getTop(),
                            view.getRight(),
                            view.getBottom(),
                            0, 0, 0, 0);
                }

                // A stored visibility is applied once and then cleared, so the next call does not
                // apply it again.
                Integer visibility = (Integer) pool.pendingVisibility;
                if (visibility != null) {
                    view.setVisibility(visibility);
                    pool.pendingVisibility = null;
                }
                view.setBackgroundColor(spec.backgroundColor);
                return;
            }
            case 2: {
                ViewPresenter target = (ViewPresenter) this.target;
                View view = (View) context;

                ViewControllerEx viewControllerEx = new ViewControllerEx((byte) 1);
                viewControllerEx.view = view;
                Logger8.log();

                // The new controller is installed before refresh runs.
                target.controller = viewControllerEx;
                target.refresh();
                return;
            }
            case 3: {
                ViewHolderBase target = (BottomToolbarPresenter2) this.target;
                View view = (View) context;

                ViewGroup group = (LinearLayout) target.getView();
                // The view is added at the front only if it is not already a child, so repeated
                // calls do not add it twice.
                if (view.getParent() != group) {
                    group.addView(view, 0);
                }
                return;
            }
            case 4: {
                BillingLibraryHolder holder2 = (BillingLibraryHolder) target;
                LayerRegistry registry = (LayerRegistry) context;

                View view = ((ViewProvider) holder2.viewProvider).getView();

                CallbackDispatcher4 callbackDispatcher4 = (CallbackDispatcher4) holder2.dispatcher;
                // The single dispatcher is wrapped in a one-element array for LayerState.
                CallbackDispatcher4[] dms = new CallbackDispatcher4[1];
                dms[0] = callbackDispatcher4;

                WeakHashMap weakHashMap = registry.views;
                weakHashMap.containsKey(view);

                // The view's current layer type is stored with the dispatchers in the registry
                // entry.
                int layerType = view.getLayerType();
                LayerState layerState = new LayerState();
                layerState.dispatchers = dms;
                layerState.layerType = layerType;
                Logger8.log();

                // Because the map has weak keys, the entry goes away once the view is no longer
                // reachable elsewhere. put replaces any earlier state for the same view before
                // apply runs.
                weakHashMap.put(view, layerState);
                registry.apply();
                return;
            }
            case 5: {
                ScreenHost target = (ScreenHost) this.target;
                RootData rootData = (RootData) context;
                target.getOwner().getRegistry().register(rootData);
                return;
            }
            case 6: {
                FeedController target = (FeedController) this.target;
                FeedPayload payload = (FeedPayload) context;

                // Posts a payload task to the executor, then collects the source flow in the
                // controller's scope, running the route processor on each emitted value.
                target.executor.post(new PayloadTask(target, payload));
                JsonUtils.launchIn(
                        FlowKt.onEach(target.source.observe(), new RouteProcessor(target, payload, null, (byte) 21)),
                        target.scope);
                return;
            }
            default: {
                FeedbackPositioner target = (FeedbackPositioner) this.target;
                FeedbackSpec feedback = (FeedbackSpec) context;
                // Positioning happens only while the holder is attached.
                if (holder.isAttached()) {
                    View view = holder.getView();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    FrameLayout.LayoutParams frameLayoutParams = null;
                    // Gravity is changed only when the view has FrameLayout params; the vertical
                    // offset is applied either way.
                    if (layoutParams instanceof FrameLayout.LayoutParams) {
                        frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                    }
                    if (frameLayoutParams != null) {
                        frameLayoutParams.gravity = target.gravityFor(feedback);
                        // The params are set again so that the gravity change takes effect on the
                        // next layout.
                        view.setLayoutParams(frameLayoutParams);
                    }
                    int translationY = target.offsetFor(feedback);
                    holder.getView().setTranslationY(translationY);
                }
            }
        }
    }
}
