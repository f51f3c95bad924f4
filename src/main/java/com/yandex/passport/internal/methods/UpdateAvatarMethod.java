package com.yandex.passport.internal.methods;

import java.util.List;

/** The call that sets a uid's avatar from an image Uri; UpdateAvatarFactory fills its fields. */
public final class UpdateAvatarMethod extends Method {
    public UidParam uid;
    public UriParam uri;
    public List params;
    public ActiveTabUtils methodType;

    public UpdateAvatarMethod(MethodName name) {
        super(name);
    }

    @Override
    public List getParams() {
        return params;
    }

    @Override
    public ActiveTabUtils getMethodType() {
        return methodType;
    }
}
