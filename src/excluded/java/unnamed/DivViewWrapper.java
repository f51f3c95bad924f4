/*
 * Wraps a Div2View as a DivContentView. The constructor builds the view and installs an action
 * handler when one is given. bind registers each observable with the tracker and then renders a
 * layout under a fresh random tag. prefetch walks the view's drawables with a dispatcher that
 * records, in a shared ActionState, whether the request was handled. The lifecycle calls forward
 * to the view or to the soft keyboard controller.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class DivViewWrapper implements DivContentView {

    public final Div2View divView;
    public final TrackerBase tracker;
    public final BarHostDelegate keyboardController;
    public final ComponentHolder9 componentHolder;

    public DivViewWrapper(DivViewContext divViewContext, CardActionHandler actionHandler, TrackerBase trackerBase, SoftKeyboardController softKeyboardController, ComponentHolder9 componentHolder9) {
        this.tracker = trackerBase;
        this.keyboardController = softKeyboardController;
        this.componentHolder = componentHolder9;
        this.divView = new Div2View(divViewContext, null, 0, 4, null);
        // With a null handler no setter is called, so the view keeps the handler it was built
        // with.
        if (actionHandler != null) {
            this.divView.setActionHandler(actionHandler);
        }
    }

    @Override
    public final void bind(DivLayoutResult divLayoutResult, ArrayList arrayList) {
        Iterator it = arrayList.iterator();

        while (it.hasNext()) {
            this.track((Observable3) it.next());
        }

        // A new random UUID on each bind gives every rendered layout its own DataTag, even when
        // the same layout is bound twice.
        DataTag dataTag = new DataTag(UUID.randomUUID().toString());
        Div2View DivViewWrapper = this.divView;
        DivViewWrapper.S(divLayoutResult, dataTag);
        DivViewWrapper.setOnClickListener(new ClickAction((byte) 11));
        // The layout id is stored on the view under a fixed resource key, so code holding only the
        // view can read it back.
        DivViewWrapper.setTag(0x7f0b09c3, divLayoutResult.id);
    }

    @Override
    public final boolean prefetch(PrefetchRequest request) {
        ActionState state = new ActionState(0);
        LambdaDispatcher3 dispatcher = new LambdaDispatcher3((byte) 12);
        dispatcher.divContext = this.componentHolder;
        dispatcher.state = state;
        dispatcher.request = request;
        Logger6.trace();
        // The dispatcher holds the same state object, so the handled flag returned below reflects
        // whatever the dispatcher set during the walk.
        ComponentHolder9.forEachDrawable(this.divView, dispatcher);
        return state.handled;
    }

    @Override
    public final View getView() {
        return this.divView;
    }

    @Override
    public final void onDestroy() {
        this.divView.t();
    }

    @Override
    public final void pause() {
        // The constructor only accepts a SoftKeyboardController for this field, so the cast holds;
        // the keyboard is dismissed only when it is showing.
        SoftKeyboardController softKeyboardController = (SoftKeyboardController) this.keyboardController;
        if (softKeyboardController.isKeyboardShown()) {
            softKeyboardController.dismissKeyboard(false);
        }
    }

    @Override
    public final void stop() {
        this.divView.g0();
    }

    @Override
    public final void track(Observable3 observable3) {
        this.tracker.track(observable3);
    }
}
