/*
 * An inline wrapper that gives a gateway merchant id string its own type around one String. It can
 * be serialized with kotlinx serialization and written to a Parcel.
 */
package com.yandex.pay.core.network.models.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
@OptIn(ExperimentalSerializationApi::class)
@Parcelize
@JvmInline
public value class GatewayMerchantIdDto(public val value: String) : Parcelable
