/*
 * Keeps the cards whose time-to-valid has not run out and reports each dropped card, with how far
 * past its limit it is, through reporter. The kept list is reported as well. An empty input is
 * returned as it is, and nothing is reported for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OutdatedTtvFilter {
    public Reporter reporter;
    public Clock clock;

    public final List filterOutdated(List list) {
        // getClass only forces a null check on clock; the time itself comes from
        // System.currentTimeMillis.
        this.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Reporter reporter = this.reporter;
        if (list.isEmpty()) {
            return list;
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (CardWrapper cardWrapper : (List<CardWrapper>) list) {
            PrefEntry prefEntry = cardWrapper.cardData.entry;
            long downloadTime = cardWrapper.cardId;
            TimeRange2 timeouts = cardWrapper.timeouts;
            long validUntil = 0;
            long end = timeouts.end;
            // A download time of -1 leaves validUntil at 0, so that card is always dropped.
            if (downloadTime != -1) {
                validUntil = end + downloadTime;
            }
            // A card is kept only while the limit lies strictly in the future. For example,
            // download time 1000 plus end 500 gives 1500, so at 1600 the card is dropped as
            // outdated by 100.
            if (validUntil > currentTimeMillis) {
                arrayList.add(cardWrapper);
            } else {
                long outdatedBy = currentTimeMillis - validUntil;
                String message = "outdated by " + outdatedBy + " (ttv " + (timeouts == null ? null : Long.valueOf(timeouts.end)) + ", downloadTime " + downloadTime + ")";
                reporter.getClass();
                reporter.reportDropped("TTV", cardWrapper.cardData.entry.key, message);
            }
        }
        reporter.reportKept("TTV", arrayList);
        return arrayList;
    }
}
