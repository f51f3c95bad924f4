/*
 * Holds fixed ActiveTabUtils keys whose strings name the Bundle entries that read(bundle) looks
 * up; the private constructor keeps the class from being instantiated.
 */
package com.yandex.passport.internal.methods;

/** Keys of the parcelables that calls take or return. */
public final class ParcelableKeys {
    public static final ActiveTabUtils authCookie = new ActiveTabUtils("auth-cookie");
    public static final ActiveTabUtils personProfile = new ActiveTabUtils("person-profile");
    public static final ActiveTabUtils clientToken = new ActiveTabUtils("client-token");
    public static final ActiveTabUtils uri = new ActiveTabUtils("uri");

    private ParcelableKeys() {
    }
}
