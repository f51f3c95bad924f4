/*
 * Adapts the favorites bridge delegate callbacks to one of two behaviours chosen by kind at
 * construction. With kind 0, target is read as an EventQueue: card added and removed events
 * inspect its event list, and errors are ignored. With any other kind, every callback casts target
 * to Closeable3 and closes it. target must hold the type its kind expects before the first
 * callback, or the cast fails.
 */
package unnamed;

import com.yandex.browser.newfavorites.NewFavoritesUIServiceBridge$Delegate;

import java.util.ArrayList;

public final class ForwardingDelegate implements NewFavoritesUIServiceBridge$Delegate {
    /**
     * Holds an EventQueue for kind 0 and a Closeable3 for every other kind.
     */
    public Object target;
    public final byte kind;

    public ForwardingDelegate(byte kind) {
        this.kind = kind;
    }

    private final void ignoreError(int i, String s, String s1) {
    }

    @Override
    public final void onCardAdded(String s, String s1, boolean z, byte[] bArr) {
        byte b = 1;
        byte flushed;
        switch (this.kind) {
            case 0:
                ResumableList cardList = ((EventQueue) this.target).eventQueue;
                // getClass throws NullPointerException here if the queue's list is null.
                cardList.getClass();
                cardList.iterationDepth++;
                ArrayList arrayList = cardList.items;
                int size = arrayList.size();
                int i = 0;
                while (i < size && arrayList.get(i) == null) {
                    i++;
                }
                if (i < size) {
                    flushed = 0;
                } else {
                    cardList.endIteration();
                    flushed = 1;
                    b = 0;
                }
                if (b != 0) {
                    int i2 = 0;
                    while (i2 < size && arrayList.get(i2) == null) {
                        i2++;
                    }
                    if (i2 < size) {
                        throw HashUtils.indexOutOfBounds(i2, arrayList);
                    }
                    if (flushed == 0) {
                        cardList.endIteration();
                    }
                    Logger3.logUnexpected();
                }
                break;
            default:
                Closeable3 closeable3 = (Closeable3) this.target;
                closeable3.close();
                break;
        }
    }

    @Override
    public final void onCardRemoved(String s) {
        byte b = 1;
        byte flushed;
        switch (this.kind) {
            case 0:
                ResumableList cardList = ((EventQueue) this.target).eventQueue;
                cardList.getClass();
                cardList.iterationDepth++;
                ArrayList arrayList = cardList.items;
                int size = arrayList.size();
                int i = 0;
                while (i < size && arrayList.get(i) == null) {
                    i++;
                }
                if (i < size) {
                    flushed = 0;
                } else {
                    cardList.endIteration();
                    flushed = 1;
                    b = 0;
                }
                if (b != 0) {
                    int i2 = 0;
                    while (i2 < size && arrayList.get(i2) == null) {
                        i2++;
                    }
                    if (i2 < size) {
                        throw HashUtils.indexOutOfBounds(i2, arrayList);
                    }
                    if (flushed == 0) {
                        cardList.endIteration();
                    }
                    Logger3.logUnexpected();
                }
                break;
            default:
                Closeable3 closeable3 = (Closeable3) this.target;
                closeable3.close();
                break;
        }
    }

    @Override
    public final void onError(final int i, final String s, final String s2) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((Closeable3)this.target).close();
        }
    }
}
