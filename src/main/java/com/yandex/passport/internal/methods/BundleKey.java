/*
 * Collects the string keys used to put method arguments into a Bundle. Each is a shared constant
 * built with kind byte 2 and its literal name.
 */
package com.yandex.passport.internal.methods;

import unnamed.StringKeyBase;

public final class BundleKey extends StringKeyBase {
    public static final BundleKey accountName = new BundleKey((byte) 2, "account-name");
    public static final BundleKey brand = new BundleKey((byte) 2, "brand");
    /**
     * The spelling "crsf_token" must match the literal that GetTrackFromMagicFactory reads, or the
     * token would be reported missing.
     */
    public static final BundleKey crsfToken = new BundleKey((byte) 2, "crsf_token");
    public static final BundleKey deviceCode = new BundleKey((byte) 2, "device-code");
    public static final BundleKey fromValueKey = new BundleKey((byte) 2, "from-value-key");
    public static final BundleKey host = new BundleKey((byte) 2, "host");
    public static final BundleKey machineReadableLogin = new BundleKey((byte) 2, "machine-readable-login");
    public static final BundleKey masterToken = new BundleKey((byte) 2, "master-token");
    public static final BundleKey normalizedDisplayLogin = new BundleKey((byte) 2, "normalized_display_login");
    public static final BundleKey oauthToken = new BundleKey((byte) 2, "oauth-token");
    /**
     * Same name as the literal ProcessTagFactory reads directly.
     */
    public static final BundleKey processTag = new BundleKey((byte) 2, "process_tag");

    /**
     * Shares the name "oauth-token" with oauthToken, so both constants address the same bundle
     * entry.
     */
    public static final BundleKey oauthTokenAlias = new BundleKey((byte) 2, "oauth-token");
    public static final BundleKey service = new BundleKey((byte) 2, "service");
    public static final BundleKey stashCell = new BundleKey((byte) 2, "stash-cell");
    /**
     * CellParam maps kind 8 to this key, which is also the literal GetTrackFromMagicFactory reads.
     */
    public static final BundleKey trackIdKey = new BundleKey((byte) 2, "track-id");
    public static final BundleKey url = new BundleKey((byte) 2, "url");
    public static final BundleKey userCode = new BundleKey((byte) 2, "user-code");

    public BundleKey(byte b, String str) {
        super(b, str);
    }
}
