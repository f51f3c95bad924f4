/*
 * Creates one shared "credential_manager_failed" event node whose parent is Feature.AUTOLOGIN,
 * built once during class initialization.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class CredentialManagerFailed extends ReportEventNode {
    public static final CredentialManagerFailed instance = new CredentialManagerFailed((byte) 4, Feature.AUTOLOGIN, "credential_manager_failed");

    public CredentialManagerFailed(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
