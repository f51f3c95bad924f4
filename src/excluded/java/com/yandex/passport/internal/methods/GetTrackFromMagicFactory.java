/*
 * Turns a Bundle into a GetTrackFromMagic method. The environment is read through
 * ParcelableKeys.environment, and the "track-id" and "crsf_token" strings are both required. The
 * three values become params kept in named fields and, in that order, in the params list. The
 * static instance is a one-argument reference to the method's Bundle constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.impl.PassportEnvironmentImpl;

import kotlin.jvm.functions.Function1;

import unnamed.Logger3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.Logger6;

/**
 * Фабрика для создания метода из [Bundle].
 */
public final class GetTrackFromMagicFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 with the "<init>" name and the Bundle signature describes the reference as that
     * constructor; flags are 0.
     */
    public static final GetTrackFromMagicFactory instance = new GetTrackFromMagicFactory(
            1,
            GetTrackFromMagicMethod.class,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
    );

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        PassportEnvironmentImpl environment = (PassportEnvironmentImpl) ParcelableKeys.environment.read(p0);
        String string = p0.getString("track-id");
        Object method;
        // The track id is checked first, so a bundle missing both strings logs only the track-id
        // message. A miss of either string yields null instead of a method.
        if (string != null) {
            String string2 = p0.getString("crsf_token");
            if (string2 != null) {
                ValueParam environmentParam = new ValueParam(environment);
                // Kind 8 stores the track id under the same "track-id" key it was read from.
                CellParam trackIdParam = new CellParam((byte) 8, string);
                ValueParam csrfTokenParam = new ValueParam((byte) 9, string2);
                MethodName methodType = MethodName.GetTrackFromMagic;
                GetTrackFromMagicMethod trackMethod = new GetTrackFromMagicMethod(methodType);
                trackMethod.environment = environmentParam;
                trackMethod.trackId = trackIdParam;
                trackMethod.csrfToken = csrfTokenParam;
                trackMethod.params = kotlin.collections.CollectionsKt.listOf(new Param[]{environmentParam, trackIdParam, csrfTokenParam});
                Logger6.log();
                return trackMethod;
            }
            Logger3.error("can't get required string crsf_token");
            method = null;
        } else {
            Logger3.error("can't get required string track-id");
            method = null;
        }
        return method;
    }

    public GetTrackFromMagicFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
