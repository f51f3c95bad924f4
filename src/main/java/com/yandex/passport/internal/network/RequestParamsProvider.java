package com.yandex.passport.internal.network;

import android.content.Context;
import com.yandex.passport.internal.helper.LocaleHelper;
import unnamed.TokenHolder;

/**
 * What the request parameters are read from: the master token, the locale and the app identity.
 */
public final class RequestParamsProvider {
    public final Context context;
    public final TokenHolder tokenProvider;
    public final LocaleHelper localeHelper;
    public final Object appIdentity;

    public RequestParamsProvider(Context context, TokenHolder tokenProvider, LocaleHelper localeHelper, Object appIdentity) {
        this.context = context;
        this.tokenProvider = tokenProvider;
        this.localeHelper = localeHelper;
        this.appIdentity = appIdentity;
    }
}
