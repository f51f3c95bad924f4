package com.yandex.passport.internal.report;

import unnamed.SharedPreferenceItem2;

public final class CredentialManagerFailed extends SharedPreferenceItem2 {
    /**
     * Feature.AUTOLOGIN event; its name is "credential_manager_failed".
     */
    public static final CredentialManagerFailed instance = new CredentialManagerFailed((byte) 4, Feature.AUTOLOGIN, "credential_manager_failed");

    public CredentialManagerFailed(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
