// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): the
// partner bank of a card: whether it is the partner's card, whether the user owns it, and the partner.
package com.yandex.xplat.payment.sdk;

public class PartnerInfo {
    public final boolean a;
    public final boolean b;
    public final Object c;

    public PartnerInfo(boolean isPartnerCard, boolean isOwner, Object partner) {
        this.a = isPartnerCard;
        this.b = isOwner;
        this.c = partner;
    }
}
