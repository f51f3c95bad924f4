/*
 * Parcelable contract for base configuration: merchant data, environment, and allowed auth method
 * and network lists, passable through Bundles.
 */
package com.yandex.pay.base.core.models.config

import android.os.Parcelable
import com.yandex.pay.base.api.MerchantData
import unnamed.Environment

public interface BaseConfig : Parcelable {
    public val merchantData: MerchantData
    public val environment: Environment
    public val allowedAuthMethods: List<Any>
    public val allowedNetworks: List<Any>
}
