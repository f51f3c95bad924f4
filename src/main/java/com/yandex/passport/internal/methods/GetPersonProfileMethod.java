/*
 * Describes a GetPersonProfile call for one uid plus a display-name-variants flag. The params list
 * is built once in the constructor, uid first and then the flag, and the result type is
 * ParcelableKeys.personProfile.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.api.PassportUidImpl;

import java.util.List;


public final class GetPersonProfileMethod extends Method {

    public final UidParam uid;

    public final BooleanParam displayNameVariantsFlag;

    /**
     * Fixed at construction and returned as is by getParams.
     */
    public final List params;

    public GetPersonProfileMethod(PassportUidImpl passportUid, boolean needDisplayNameVariants) {
        super(MethodName.GetPersonProfile);
        uid = new UidParam(passportUid);
        displayNameVariantsFlag = new BooleanParam(UiConstants.needDisplayNameVariants, needDisplayNameVariants);
        params = kotlin.collections.CollectionsKt.listOf(new Param[]{uid, displayNameVariantsFlag});
    }

    @Override
    public final List getParams() {
        return params;
    }

    @Override
    public final ActiveTabUtils getMethodType() {
        return ParcelableKeys.personProfile;
    }
}
