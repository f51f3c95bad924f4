package com.yandex.passport.internal.methods;

import java.util.List;

/** A call to the account service: its name, its parameters in order, and the key of its result. */
public abstract class Method {
    public final MethodName name;

    public Method(MethodName name) {
        this.name = name;
    }

    public abstract List getParams();

    public abstract ActiveTabUtils getMethodType();
}
