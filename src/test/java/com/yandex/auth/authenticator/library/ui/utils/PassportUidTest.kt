/*
 * Checks uid helpers from the passport library. Account-selection params must come back equal
 * after a round trip through an Android Parcel. isTeam must be true for both team environments and
 * false for production and testing. Id.from must build the account id from the environment's b
 * value and the uid number, joined by a hyphen.
 */
package com.yandex.auth.authenticator.library.ui.utils

import android.os.Parcel
import com.yandex.auth.authenticator.library.passport.from
import com.yandex.auth.authenticator.models.Id
import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.api.impl.PassportEnvironmentImpl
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
        val params = SelectAccountParams(PassportUidImpl(PassportEnvironment.TEAM_TESTING, 42L))
        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        // The read position must be reset to zero before reading, because writing leaves it at the
        // end of the data.
        parcel.setDataPosition(0)

        assertEquals(params, SelectAccountParams.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun onlyTeamEnvironmentsMakeATeamUid() {
        assertTrue(PassportUidImpl(PassportEnvironment.TEAM_PRODUCTION, 1L).isTeam())
        // The team-testing environment is rebuilt from its b value through from, so the team check
        // holds for a looked-up environment as well as for the constant.
        assertTrue(PassportUidImpl(PassportEnvironmentImpl.from(PassportEnvironment.TEAM_TESTING.b), 1L).isTeam())
        assertFalse(PassportUidImpl(PassportEnvironment.PRODUCTION, 1L).isTeam())
        assertFalse(PassportUidImpl(PassportEnvironment.TESTING, 1L).isTeam())
    }

    @Test
    fun accountIdJoinsEnvironmentAndUid() {
        // The testing environment with uid 7 gives an id made of its b value, a hyphen and 7.
        assertEquals(Id("${PassportEnvironment.TESTING.b}-7"), Id.from(PassportUidImpl(PassportEnvironment.TESTING, 7L)))
    }
}
