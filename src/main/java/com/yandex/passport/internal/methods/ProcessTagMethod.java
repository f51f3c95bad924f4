package com.yandex.passport.internal.methods;

import com.yandex.passport.api.PassportUidImpl;

/** The call that hands a process tag to the account of a uid: the uid and the tag, read from a Bundle by ProcessTagFactory. */
public final class ProcessTagMethod {
    public final PassportUidImpl uid;
    public final String processTag;

    public ProcessTagMethod(PassportUidImpl uid, String processTag) {
        this.uid = uid;
        this.processTag = processTag;
    }
}
