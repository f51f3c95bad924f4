/*
 * Handles list changes for one of two kinds of owner, chosen by the kind byte: kind 0 treats owner
 * as a list model, and any other kind treats it as a title-size tracker. For kind 0, update posts
 * the list to the model's dispatcher and notifyListeners hands it to each registered callback. For
 * other kinds, notifyListeners does nothing.
 */
package unnamed;

import java.util.List;

public final class ListObserver {
    public final byte kind;
    public ListOwner owner;

    private void discard(List list) {
    }

    public ListObserver(byte kind) {
	    this.kind = kind;
    }

    public void notifyListeners(List list) {
        switch (this.kind) {
            case 0:
            ListenerList listeners = ((ListModel) this.owner).listeners;
            ItemIterator it = StringFormat.iterate(listeners, listeners);
            while (it.hasNext()) {
                ((ListCallback) it.next()).onItemsLoaded(list);
            }
            break;
		        default:
    }
    }

    public void update(List list) {
        switch (this.kind) {
            case 0:
            ((ListModel) this.owner).dispatcher.post(new DeviceRegistrationListItem(this, list, (byte) 20));
            break;
        default:
            // The layout is redone only when emptiness flips: for example, a 3-item list after an
            // empty one turns nonEmpty from false to true and triggers it, but a second non-empty
            // list does not.
            boolean z = !(list.isEmpty());
                TitleSizeTracker titleSizeTracker = (TitleSizeTracker) this.owner;
            boolean z2 = titleSizeTracker.nonEmpty != z;
            titleSizeTracker.nonEmpty = z;
            if (z2) {
	                titleSizeTracker.updateTitleLayout();
	            }
            break;
    }
}
}
