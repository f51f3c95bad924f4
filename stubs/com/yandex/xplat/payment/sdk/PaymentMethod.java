// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): a
// stored payment method, its fields in the order the parcel gives them. The payment system and the method's kind
// are the app's enums, held as they are given.
package com.yandex.xplat.payment.sdk;

import java.util.List;

public class PaymentMethod {
    public final String a;
    public final List<String> b;
    public final String c;
    public final String d;
    public final boolean e;
    public final Object f;
    public final String g;
    public final String h;
    public final String i;
    public final Object j;
    public final FamilyInfo k;
    public final PartnerInfo l;
    public final IconURLs m;
    public final List<String> n;
    public final String o;
    public final String p;

    public PaymentMethod(String id, List<String> methods, String account, String system, boolean expired,
            Object paymentSystem, String bank, String cardLabel, String cardName, Object kind, FamilyInfo familyInfo,
            PartnerInfo partnerInfo, IconURLs icons, List<String> tags, String verifyCvv, String expirationDate) {
        this.a = id;
        this.b = methods;
        this.c = account;
        this.d = system;
        this.e = expired;
        this.f = paymentSystem;
        this.g = bank;
        this.h = cardLabel;
        this.i = cardName;
        this.j = kind;
        this.k = familyInfo;
        this.l = partnerInfo;
        this.m = icons;
        this.n = tags;
        this.o = verifyCvv;
        this.p = expirationDate;
    }
}
