package com.yandex.passport.common.core

import android.os.Parcelable
import com.yandex.passport.api.impl.PassportEnvironmentImpl
import kotlinx.parcelize.Parcelize

/** Passport's own account uid: the account number (value) within its environment. */
@Parcelize
data class Uid(val environment: PassportEnvironmentImpl, val value: Long) : Parcelable
