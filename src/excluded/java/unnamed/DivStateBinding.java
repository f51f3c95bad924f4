/*
 * Connects a host's view to the binding lifecycle. bindData dispatches a mode-0 task, then gives
 * the view the layout, context and action handler and calls r(). onDetach dispatches a mode-8 task
 * and then calls r() and g0(). onReattach only calls r(). Each step reads host.div again and skips
 * the call when it is null, so no call fails while the host has no view.
 */
package unnamed;

import com.yandex.div.core.view2.Div2View;

public final class DivStateBinding extends StateBindingBase {
    public final DivHost host;
    public final DivPresenter presenter;
    public final DivDispatcher dispatcher;

    public DivStateBinding(DivHost state, DivPresenter div2Component, DivDispatcher dispatcher,
                           WebViewBridge eventSource, TabCloseHelper tabCloseListener) {
        super(eventSource, tabCloseListener);
        this.host = state;
        this.presenter = div2Component;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onDetach() {
        // When the host does not report attached, the whole detach path is skipped, including the
        // dispatched task.
        if (host.isAttached()) {
            DivTask task = new DivTask((byte)3);
            task.captured = this;
            task.mode = 8;
            Logger6.log();

            dispatcher.dispatch(task);
            Div2View div2View = host.div;
            if (div2View != null) {
                div2View.r();
            }
            Div2View div2View2 = host.div;
            if (div2View2 != null) {
                div2View2.g0();
            }
        }
    }

    @Override
    public final void onReattach() {
        Div2View view = host.div;
        if (view != null) {
            view.r();
        }
    }

    @Override
    public final void bindData(
            DivLayoutResult layout,
            BindingContext context,
            ActionHandler listener
    ) {
        DivTask task = new DivTask((byte)3);
        task.captured = this;
        task.mode = 0;
        Logger6.log();
        dispatcher.dispatch(task);
        // The mode-0 task is dispatched before the view receives the new layout and context.
        Div2View view = host.div;
        if (view != null) {
            view.S(layout, context);
        }
        Div2View div2View2 = host.div;
        if (div2View2 != null) {
            div2View2.setActionHandler(listener);
        }
        Div2View div2View3 = host.div;
        if (div2View3 != null) {
            div2View3.r();
        }
    }

}
