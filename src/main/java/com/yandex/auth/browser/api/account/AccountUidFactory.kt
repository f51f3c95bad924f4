/*
 * Creates AccountUid values from numbers or strings and moves them in and out of Bundle,
 * PersistableBundle and Intent extras.
 */
package com.yandex.auth.browser.api.account

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle

interface AccountUidFactory {
    fun create(value: Long): AccountUid
    /**
     * Unlike create, this returns a nullable value, so callers must handle a string that gives no
     * uid.
     */
    fun createOrNull(value: String): AccountUid?

    fun getFromExtras(extras: Bundle): AccountUid?
    fun getFromPassportExtras(extras: Bundle): AccountUid

    fun getFromExtras(extras: PersistableBundle): AccountUid?
    fun getFromPassportLoginIntent(intent: Intent): AccountUid?

    fun putToExtras(uid: AccountUid, extras: PersistableBundle)
    fun putToExtras(uid: AccountUid, extras: Bundle)
}
