/*
 * Defines three shared list keys by name: alias types, the auth cookie list used as a result type,
 * and the uids list.
 */
package com.yandex.passport.internal.methods;

import unnamed.AbstractDateFilter3;

public final class ListKey extends AbstractDateFilter3 {
    public static final ListKey aliasTypes = new ListKey("alias_types");
    public static final ListKey authCookieList = new ListKey("auth_cookie_list");
    public static final ListKey uidsList = new ListKey("uids-list");

    public ListKey(String key) {
        super(key);
    }
}
