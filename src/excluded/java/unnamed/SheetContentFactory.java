/*
 * Builds a sheet's view tree: a root container holding a content container, followed by a view
 * produced from the host through a RootViewFunction of kind 1. Both containers get -1, -1 layout
 * params, and the content container takes the shared contentViewId unless that id is -1. A UI
 * context that is a ViewCreationListener is told about the root before any child is added.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class SheetContentFactory extends ViewFactoryBase implements SheetContent {
    public ContentHost host;

    @Override
    public final void onAttach(AttachEvent attachEvent) {
    }

    @Override
    public final View createView(UiContext uiContext) {
        Integer zero = 0;
        ContainerLayout root = new ContainerLayout(uiContext.getCtx(), 0, 0);
        if (uiContext instanceof ViewCreationListener) {
            ((ViewCreationListener) uiContext).onViewCreated(root);
        }
        int contentId = SheetContentDefaults.contentViewId;
        ContainerLayout content = new ContainerLayout(root.getCtx(), 0, 0);
        if (contentId != -1) {
            content.setId(contentId);
        }
        root.addChild(content);
        content.setLayoutParams(content.createLayoutParams(-1, -1));
        ContentHost contentHost = this.host;
        root.addChild((View) new RootViewFunction(contentHost, (byte) 1).invoke(root.getCtx(), zero, zero));
        root.setLayoutParams(root.createLayoutParams(-1, -1));
        return root;
    }

    public SheetContentFactory(Context context, byte b) {
        super(context, b);
    }
}
