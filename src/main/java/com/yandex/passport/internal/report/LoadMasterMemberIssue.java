/*
 * Creates one shared "load_master_member_issue" event node whose parent is the accountLoading root
 * constant in Category.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class LoadMasterMemberIssue extends ReportEventNode {
    public static final LoadMasterMemberIssue instance = new LoadMasterMemberIssue((byte) 4, Category.accountLoading, "load_master_member_issue");

    public LoadMasterMemberIssue(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
