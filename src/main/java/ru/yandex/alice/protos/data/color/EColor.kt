package ru.yandex.alice.protos.data.color

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * A colour of the proto schema. The app names only the default; other numbers decode as unknown.
 */
public enum class EColor(override val value: Int) : WireEnum {
    UndefinedColor(0);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EColor> = object : EnumAdapter<EColor>(EColor::class, Syntax.PROTO_3, UndefinedColor) {
            override fun fromValue(value: Int): EColor? = EColor.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(value: Int): EColor? = entries.firstOrNull { it.value == value }
    }
}
