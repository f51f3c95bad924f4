/*
 * Copies the details of one request into the startup state's event parameters. These are the URL,
 * request type, time to trigger, update cause and its details, and outdated-card data. Keys whose
 * source is absent are written with null.
 */
package unnamed;

import android.net.Uri;

import androidx.core.util.Consumer;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class RequestLogWriter
implements Consumer {
    public final Request3 context;
    public final long timeToTrigger;

    public RequestLogWriter(Request3 request, long l3) {
        this.context = request;
        this.timeToTrigger = l3;
    }

    @Override
    public final void accept(Object object) {
        AppStartupState state = (AppStartupState) object;
        Request3 request = this.context;
        EventParams params = state.params;
        params.put((Uri) request.uri, 0, "url");
        params.put((RequestType) request.requestType, 0, "request_type");
        params.putLong(this.timeToTrigger, "time_to_trigger");
        UpdateReason reason = (UpdateReason) request.updateInfo;
        params.put(reason.cause, 0, "update_cause");
        params.put(reason.causeDetails, 0, "update_cause_details");
        OutdatedCards cards = reason.outdatedCards;
        Set cardIds;
        String outdated;
        // outdated stays null when outdatedCards or its cardIds is null; otherwise it is Z's
        // result over cardIds with FormatLambda kind 3.
        if (cards != null && (cardIds = cards.cardIds) != null) {
            outdated = CollectionsKt.Z(cardIds, null, null, null, new FormatLambda((byte) 3), 31);
        } else {
            outdated = null;
        }
        params.put(outdated, 0, "outdated_cards");
        OutdatedCards cards2 = reason.outdatedCards;
        // Both TTL keys get null when outdatedCards is absent.
        params.put(cards2 != null ? Long.valueOf(cards2.minTtl) : null, 0, "outdated_cards_min_ttl");
        OutdatedCards cards3 = reason.outdatedCards;
        params.put(cards3 != null ? Long.valueOf(cards3.minTtlUpTo) : null, 0, "outdated_cards_min_ttl_up_to");
        // region_change_info is written as null on every call.
        params.put(null, 0, "region_change_info");
    }
}
