/*
 * Holds merchant data, allowed auth methods, allowed card networks and environment, and flattens
 * them into a Parcel. Each list is written as a count followed by every entry's enum name.
 */
package com.yandex.pay.token.data.config

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.base.api.MerchantData
import com.yandex.pay.base.core.models.config.BaseConfig
import unnamed.AuthMethod
import unnamed.CardNetwork
import unnamed.ConfigParcelCreator
import unnamed.Environment

data class TokenConfig(
    override val merchantData: MerchantData,
    override val allowedAuthMethods: List<AuthMethod>,
    private val allowedCardNetworks: List<CardNetwork>,
    override val environment: Environment
) : BaseConfig {

    override val allowedNetworks: List<CardNetwork>
        get() = allowedCardNetworks

    override fun describeContents(): Int = 0

    /**
     * The field order is the parcel format, so the creator must read merchant data, auth count and
     * names, network count and names, then environment, in exactly this order. For example, two
     * auth methods and one network give: parcelable, 2, two names, 1, one name, environment name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(merchantData, flags)
        dest.writeInt(allowedAuthMethods.size)
        for (authMethod in allowedAuthMethods) {
            dest.writeString(authMethod.name)
        }
        dest.writeInt(allowedCardNetworks.size)
        for (cardNetwork in allowedCardNetworks) {
            dest.writeString(cardNetwork.name)
        }
        dest.writeString(environment.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TokenConfig> =
            ConfigParcelCreator(22)
    }
}
