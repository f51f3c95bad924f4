package com.yandex.auth.authenticator.library.ui.utils

import android.os.Parcel
import com.yandex.auth.authenticator.library.passport.from
import com.yandex.auth.authenticator.models.Id
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.api.impl.PassportEnvironmentImpl
import com.yandex.passport.api.k
import com.yandex.passport.internal.properties.SelectAccountParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassportUidTest {

    @Test
    fun selectAccountParamsSurviveTheParcel() {
        val params = SelectAccountParams(PassportUidImpl(k.d, 42L))
        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(params, SelectAccountParams.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun onlyTeamEnvironmentsMakeATeamUid() {
        assertTrue(PassportUidImpl(k.b, 1L).isTeam())
        assertTrue(PassportUidImpl(PassportEnvironmentImpl.from(k.d.b), 1L).isTeam())
        assertFalse(PassportUidImpl(k.a, 1L).isTeam())
        assertFalse(PassportUidImpl(k.c, 1L).isTeam())
    }

    @Test
    fun accountIdJoinsEnvironmentAndUid() {
        assertEquals(Id("${k.c.b}-7"), Id.from(PassportUidImpl(k.c, 7L)))
    }
}
