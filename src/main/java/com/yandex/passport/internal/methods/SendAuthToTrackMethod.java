/*
 * Describes a SendAuthToTrack call whose four params are built in the constructor, in the order
 * uid, track id, then the two extra strings. Its result type is ResultKeys.unit.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.api.PassportUidImpl;

import java.util.List;


public final class SendAuthToTrackMethod extends Method {
    public final UidParam uid;

    public final CellParam2 trackId;

    public final ValueParam firstParam;

    public final ValueParam secondParam;

    public final List params;

    public SendAuthToTrackMethod(PassportUidImpl passportUid, String trackId, String first, String second) {
        super(MethodName.SendAuthToTrack);
        uid = new UidParam(passportUid);
        // Kind 8 goes to CellParam2, while the two strings take ValueParam kinds 12 and 13, in the
        // positions they hold in params.
        this.trackId = new CellParam2((byte) 8, trackId);
        firstParam = new ValueParam((byte) 12, first);
        secondParam = new ValueParam((byte) 13, second);
        params = kotlin.collections.CollectionsKt.listOf(new Param[]{uid, this.trackId, firstParam, secondParam});
    }

    @Override
    public final List getParams() {
        return params;
    }

    @Override
    public final ActiveTabUtils getMethodType() {
        return ResultKeys.unit;
    }
}
