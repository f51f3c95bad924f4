/*
 * Registers recognition observers either with a parent callback or, when there is no parent, in a
 * local list. Removal clears an observer from both places.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverChain implements RecognitionCallback {
    public RecognitionCallback parent;
    public CopyOnWriteArrayList observers;

    @Override
    public final void addObserver(Object obj) {
        RecognitionObserver observer = (RecognitionObserver) obj;
        RecognitionBase recognitionBase = this.parent;
        // Once a parent is set, new observers go only to the parent and the local list stops
        // growing.
        if (recognitionBase != null) {
            recognitionBase.addObserver(observer);
        } else {
            this.observers.add(observer);
        }
    }

    @Override
    public final void removeObserver(Object obj) {
        RecognitionObserver observer = (RecognitionObserver) obj;
        CopyOnWriteArrayList copyOnWriteArrayList = this.observers;
        // Removes the observer from the local list as well, so one added before the parent was set
        // is also dropped.
        if (!copyOnWriteArrayList.isEmpty()) {
            copyOnWriteArrayList.remove(observer);
        }
        RecognitionBase recognitionBase = this.parent;
        if (recognitionBase != null) {
            recognitionBase.removeObserver(observer);
        }
    }
}
