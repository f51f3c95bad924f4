package com.yandex.passport.internal.methods;

import android.net.Uri;

/** A Uri parameter, sent on under the key that it was read from. */
public final class UriParam extends Param {
    public UriParam(ActiveTabUtils key, Uri value) {
        super(key, value);
    }
}
