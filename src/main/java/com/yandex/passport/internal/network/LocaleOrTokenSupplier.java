/*
 * Supplies one request-parameter string read from the host, picked by kind: the master token, the
 * language of the current configuration's locale, the application id, or the application version.
 * Kinds 4 to 6 return the same values as 0 to 2. The default branch returns the version for 3, for
 * 7 and for any other value.
 */
package com.yandex.passport.internal.network;

import android.content.res.Configuration;

import com.yandex.passport.internal.common.AppIdentity;
import com.yandex.passport.internal.helper.LocaleHelper;

import kotlin.jvm.functions.Function0;

public final class LocaleOrTokenSupplier implements Function0 {
    /**
     * Must be assigned before invoke, because every branch dereferences it.
     */
    public RequestParamsProvider host;
    // chooses the supplied value; 4-7 repeat 0-3
    public final byte kind;

    public LocaleOrTokenSupplier(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        RequestParamsProvider host = this.host;
        switch (kind) {
            case 0:
                String masterToken = host.tokenProvider.getToken();
                // A missing token becomes an empty string, so callers always receive a non-null
                // value.
                if (masterToken == null) masterToken = "";
                return masterToken;
            case 1:
                LocaleHelper localeHelper = host.localeHelper;
                Configuration configuration = host.context.getResources().getConfiguration();
                // The result of this call is unused; it throws NullPointerException if
                // localeHelper is null, before the static getLocale call runs.
                localeHelper.getClass();
                return LocaleHelper.getLocale(configuration).getLanguage();
            case 2:
                return ((AppIdentity) host.appIdentity).getApplicationId();
            case 3:
                return ((AppIdentity) host.appIdentity).getApplicationVersion();
            case 4:
                String masterToken_ = host.tokenProvider.getToken();
                if (masterToken_ == null) masterToken_ = "";
                return masterToken_;
            case 5:
                LocaleHelper localeHelper_ = host.localeHelper;
                Configuration configuration_ = host.context.getResources().getConfiguration();
                localeHelper_.getClass();
                return LocaleHelper.getLocale(configuration_).getLanguage();
            case 6:
                return ((AppIdentity) host.appIdentity).getApplicationId();
            default:
                return ((AppIdentity) host.appIdentity).getApplicationVersion();
        }
    }
}
