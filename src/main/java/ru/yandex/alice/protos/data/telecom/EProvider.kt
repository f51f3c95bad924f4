package ru.yandex.alice.protos.data.telecom

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * A telecom provider of the proto schema. The app names only the default; other numbers decode as unknown.
 */
public enum class EProvider(override val value: Int) : WireEnum {
    UNKNOWN_PROVIDER(0);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EProvider> = object : EnumAdapter<EProvider>(EProvider::class, Syntax.PROTO_3, UNKNOWN_PROVIDER) {
            override fun fromValue(value: Int): EProvider? = EProvider.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(value: Int): EProvider? = entries.firstOrNull { it.value == value }
    }
}
