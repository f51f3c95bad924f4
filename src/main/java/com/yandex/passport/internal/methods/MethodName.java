package com.yandex.passport.internal.methods;

/** The names of the account-service calls that the method factories build from a Bundle. */
public enum MethodName {
    DropAllTokensByUid,
    GetAuthCookie,
    GetInvalideCookiesAndDeleteAuthCookie,
    GetPersonProfile,
    GetTrackFromMagic,
    SendAuthToTrack,
    UpdateAvatar
}
