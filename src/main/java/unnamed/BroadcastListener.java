/*
 * Fans each event out to the listeners in the list, in list order, passing every one of them the
 * same info string.
 */
package unnamed;

import java.util.ArrayList;

public final class BroadcastListener implements SpotterListener {

    public ArrayList listeners;

    @Override
    public final void onEvent(String info) {
        ArrayList arrayList = this.listeners;
        // The size is read once, so listeners appended during dispatch are not called in this
        // round.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((SpotterListener) obj).onEvent(info);
        }
    }
}
