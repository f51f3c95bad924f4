/*
 * Keeps an ordered list of cover items, with the current index held in an observable state, and
 * steps forward through them. next2 fills or checks the slot after the current one, may append one
 * more item, and then moves the index forward by one.
 */
package unnamed;

import java.util.ArrayList;

public final class CarouselCovers implements CoverList {
    public ArrayList covers;
    public ErrorNotifier state;

    @Override
    public final int getCurrentIndex() {
        return ((Number) this.state.getValue()).intValue();
    }

    @Override
    public final ObservableValue getPosition() {
        return this.state;
    }

    @Override
    public final int getCount() {
        return this.covers.size();
    }

    /**
     * An item must exist at currentIndex+1, or ArrayList.get throws IndexOutOfBoundsException.
     */
    public final void next2(Cover cover, CoverItem nextOfNext) {
        ArrayList arrayList = this.covers;
        LogConfig logConfig = QrLogger.config;
        if (QrLogger.config.isEnabled()) {
            QrLogger.log(LogLevel.DEBUG, "Carousel Covers", "next(" + cover + ", " + nextOfNext + ")", 8);
        }
        CoverItem next = (CoverItem) arrayList.get(getCurrentIndex() + 1);
        // A placeholder slot receives the new cover and an existing Cover is left as it is; any
        // other type is reported, and the index does not move.
        if (next instanceof CoverSlot) {
            ((CoverSlot) next).target.setCover(cover);
        } else if (!(next instanceof Cover)) {
            ErrorUtils.unexpectedType();
            return;
        }
        if (nextOfNext != null) {
            // Appends only when no item exists two ahead. With index 0 and size 2, 2 < 3, so the
            // item is added at position 2; with size 3 it is skipped.
            if (arrayList.size() < getCurrentIndex() + 3) {
                if (QrLogger.config.isEnabled()) {
                    QrLogger.log(LogLevel.DEBUG, "Carousel Covers", "Adding nextOfNext)", 8);
                }
                arrayList.add(nextOfNext);
            } else if (QrLogger.config.isEnabled()) {
                QrLogger.log(LogLevel.DEBUG, "Carousel Covers", "Skipping nextOfNext)", 8);
            }
        } else if (getCurrentIndex() >= arrayList.size() - 1) {
            if (QrLogger.config.isEnabled()) {
                QrLogger.log(LogLevel.ERROR, "Carousel Covers", "Try9ing to next over last", 8);
                return;
            }
            return;
        }
        // The index moves through the state holder, so observers of getPosition see the change.
        TextUtils2.setValue(getCurrentIndex() + 1, this.state, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality is by identity, so two carousels with the same covers are still unequal.
        return obj == this;
    }

    @Override
    public final CoverItem get(int i) {
        return (CoverItem) this.covers.get(i);
    }

    @Override // java.lang.Object
    public final String toString() {
        String obj = super.toString();
        int currentIndex = getCurrentIndex();
        ArrayList arrayList = this.covers;
        return StringFormat.formatPrefix("GlagolMediaCovers(", obj, "): currentIndex=", ", covers=", currentIndex).append(arrayList).toString();
    }
}
