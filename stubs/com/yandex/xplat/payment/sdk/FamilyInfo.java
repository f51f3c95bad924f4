// Stand-in for the maker's payment SDK models (com.yandex.xplat.payment.sdk, billing; no registry serves it): a family account's spending.
package com.yandex.xplat.payment.sdk;

public final class FamilyInfo {
    public final String uid;
    public final String familyId;
    public final int expenses;
    public final int limit;
    public final String currency;
    public final String frame;
    public final boolean unlimited;

    public FamilyInfo(String uid, String familyId, int expenses, int limit, String currency, String frame, boolean unlimited) {
        this.uid = uid;
        this.familyId = familyId;
        this.expenses = expenses;
        this.limit = limit;
        this.currency = currency;
        this.frame = frame;
        this.unlimited = unlimited;
    }
}
