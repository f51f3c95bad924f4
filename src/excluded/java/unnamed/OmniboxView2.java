/*
 * Holds one omnibox widget as a RecyclerView item, with a presenter built alongside it. The
 * constructor creates the widget with internal offset 0 and a DataHolder2 wired to the context, a
 * callback that captures the presenter, and a new ActionController. `bindModel` must come after
 * construction: it gives the presenter the widget and the user model, installs an ActionsHolder as
 * the widget's actions, registers the presenter's callback in a shared listener list, and then
 * calls `attach`. CopyOnWriteArrayList keeps duplicates, so each bind adds the callback once more.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class OmniboxView2 extends RecyclerView.ViewHolder {
    public final DataHolder2 presenter;
    public final OmniboxViewWidget view;

    public OmniboxView2(Context context) {
        // The widget is built before `super` runs and passed through the private constructor, so
        // one instance serves as both the item view and `view`.
        this(context, createWidget(context));
    }

    private OmniboxView2(Context context, OmniboxViewWidget widget) {
        super(widget);
        view = widget;
        DataHolder2 dataHolder2 = new DataHolder2(0);
        dataHolder2.context = context;
        // This callback holds the presenter as its payload; the same object is later added to the
        // shared listener registry in `bindModel`.
        TaggedLambda4 taggedLambda4 = new TaggedLambda4((byte) 14);
        taggedLambda4.payload = dataHolder2;
        Logger6.init();
        dataHolder2.capturedFirst = taggedLambda4;
        dataHolder2.controller = new ActionController();
        Logger6.init();
        this.presenter = dataHolder2;
    }

    private static OmniboxViewWidget createWidget(Context context) {
        OmniboxViewWidget omniboxViewWidget = new OmniboxViewWidget(context, null, 0, 6, null);
        omniboxViewWidget.setInternalOffset(0);
        return omniboxViewWidget;
    }

    public final void bindModel(UserAuthManager model) {
        DataHolder2 dataHolder2 = this.presenter;
        OmniboxViewWidget omniboxViewWidget = this.view;
        dataHolder2.view = omniboxViewWidget;
        dataHolder2.user = model;
        ActionsHolder actionsHolder = new ActionsHolder();
        actionsHolder.payload = dataHolder2;
        actionsHolder.extra = model;
        Logger6.init();
        omniboxViewWidget.setActions(actionsHolder);
        ((CopyOnWriteArrayList) AppServices2.listenerRegistry.listeners).add((TaggedLambda4) dataHolder2.capturedFirst);
        dataHolder2.attach();
    }
}
