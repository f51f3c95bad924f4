/*
 * Builds the assistant action item shown for this action. Its title and icon come from the
 * resource provider, and a click action and two callbacks (bytes 0 and 1) each point back to this
 * object. The icon is picked through isReading on every createItem call, so it follows the page
 * reader's state at that moment.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ReadPageAction extends AliceAction implements ViewModeAware {
    public ResourceProvider resources;
    public ActionDispatcher dispatcher;
    public ActionHolder pageReader;
    public ActionListener listener;
    public byte viewMode;

    @Override
    public final void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object createItem() {
        ResourceProvider resources = this.resources;
        String title = resources.getString(1111);
        Drawable icon = resources.getDrawable(isReading() ? 95 : 84);
        ReadPageClickAction clickAction = new ReadPageClickAction();
        clickAction.action = this;
        LambdaMarker.mark();
        ReadPageCallback firstCallback = new ReadPageCallback((byte) 0);
        firstCallback.action = this;
        LambdaMarker.mark();
        ReadPageCallback secondCallback = new ReadPageCallback((byte) 1);
        secondCallback.action = this;
        LambdaMarker.mark();
        return new AssistantActionItem(title, icon, "alice read page", clickAction, false, null, firstCallback, secondCallback, null, 1792);
    }

    public final boolean isReading() {
        // Short-circuits, so get is called only when the holder has a value; an empty holder
        // counts as not reading.
        return this.pageReader.isPresent() && ((PageReader) this.pageReader.get()).isActive();
    }

    @Override
    public final void setViewMode(int viewMode) {
        this.viewMode = (byte) viewMode;
    }
}
