package com.yandex.passport.internal.methods;

/** Keys of the parcelable results that calls return. */
public final class ParcelableKeys {
    public static final ActiveTabUtils authCookie = new ActiveTabUtils("auth-cookie");
    public static final ActiveTabUtils personProfile = new ActiveTabUtils("person-profile");
    public static final ActiveTabUtils clientToken = new ActiveTabUtils("client-token");

    private ParcelableKeys() {
    }
}
