/*
 * Groups a user identity with its cookie map as one data value.
 */
package com.yandex.suggest

interface SsdkUserDataProvider {
  data class UserData(val userIdentity: UserIdentity, val cookies: HashMap<*, *>)
}
