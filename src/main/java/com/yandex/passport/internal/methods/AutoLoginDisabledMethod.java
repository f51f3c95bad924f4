package com.yandex.passport.internal.methods;

/** The call that sets whether auto-login is disabled, read from a Bundle by AutoLoginDisabledFactory. */
public final class AutoLoginDisabledMethod {
    public final boolean isAutoLoginDisabled;

    public AutoLoginDisabledMethod(boolean isAutoLoginDisabled) {
        this.isAutoLoginDisabled = isAutoLoginDisabled;
    }
}
