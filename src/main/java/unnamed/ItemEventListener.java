/*
 * Callbacks for source entries being bound, updated or shown, and for observable events; each one
 * gets the stream source and a flag.
 */
package unnamed;

public interface ItemEventListener {

    void onEntryBound(SourceEntry entry, StreamSource2 source, boolean flag);

    void onObservableEvent(AbstractObservable observable, StreamSource2 source, boolean flag, int i);

    void onEntryUpdated(SourceEntry entry, StreamSource2 source, boolean flag);

    void onEntryShown(SourceEntry entry, StreamSource2 source, boolean flag);

}
