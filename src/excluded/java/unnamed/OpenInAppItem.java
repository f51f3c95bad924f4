/*
 * Builds the "open in app" menu entry. createItem takes a string and a drawable from the resource
 * source and wires an open action and a dismiss action, each holding a reference back to this
 * item. It packages them into a SettableState.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class OpenInAppItem extends BaseItem {
    public final ActionFactory actionFactory;
    public final ResourceSource resources;
    public final Tracker tracker;
    public final ExecutorHolder2 urlProvider;

    public OpenInAppItem(ResourceSource resourcesSource, DefaultActionFactory actionFactory, Tracker tracker, ExecutorHolder2 executorHolder2) {
        this.resources = resourcesSource;
        this.actionFactory = actionFactory;
        this.tracker = tracker;
        this.urlProvider = executorHolder2;
    }

    @Override // unnamed.BaseItem
    public final Object createItem() {
        ResourceSource resourcesSource = this.resources;
        String string = resourcesSource.getString(1008);
        Drawable drawable = resourcesSource.getDrawable(65);
        // The byte argument selects which behavior the shared action type runs; each action gets
        // this item assigned before it is packaged.
        OpenAction openAction = new OpenAction((byte) 14);
        openAction.item = this;
        Logger8.check();
        DismissAction dismissAction = new DismissAction((byte) 7);
        dismissAction.item = this;
        Logger8.check();
        // The false and null arguments fill SettableState slots whose meaning is defined by that
        // class.
        return new SettableState(string, drawable, "open in app", openAction, false, null, dismissAction);
    }
}
