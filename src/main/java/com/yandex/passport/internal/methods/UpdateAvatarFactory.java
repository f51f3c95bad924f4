/*
 * Builds an UpdateAvatar method from a Bundle: a PassportUidImpl from environment and uid, plus a
 * Uri read through ParcelableKeys.uri. Both are stored as fields and as params, uid then uri, with
 * ResultKeys.unit as the result type.
 */
package com.yandex.passport.internal.methods;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.api.PassportUidImpl;
import com.yandex.passport.api.impl.PassportEnvironmentImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.Logger6;

/**
 * Фабрика для создания метода из [Bundle].
 */
public final class UpdateAvatarFactory extends FunctionReferenceImpl implements Function1 {
    public static final UpdateAvatarFactory instance = new UpdateAvatarFactory(
            1,
            UpdateAvatarMethod.class,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
    );

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        PassportEnvironmentImpl environment = PassportEnvironmentImpl.from(p0.getInt("environment"));
        long uid = p0.getLong("passport-uid");
        PassportUidImpl passportUid = new PassportUidImpl(environment, uid);
        // The same key object reads the Uri and then keys the UriParam, so the param is keyed by
        // the entry it was read from.
        ActiveTabUtils uriParamConfig = ParcelableKeys.uri;
        // No null check follows: an absent Uri is wrapped as is, and this factory always returns a
        // method.
        Uri bitmap = (Uri) uriParamConfig.read(p0);
        UidParam uidParam = new UidParam(passportUid);
        UriParam uriParam = new UriParam(uriParamConfig, bitmap);
        UpdateAvatarMethod method = new UpdateAvatarMethod(MethodName.UpdateAvatar);
        method.uid = uidParam;
        method.uri = uriParam;
        method.params = kotlin.collections.CollectionsKt.listOf(new Param[]{uidParam, uriParam});
        method.methodType = ResultKeys.unit;
        Logger6.log();
        return method;
    }

    public UpdateAvatarFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
