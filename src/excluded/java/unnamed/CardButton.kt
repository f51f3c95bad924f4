/*
 * Represents a proto3 Wire message for a button carrying type, title, text, theme and a list of
 * directive blobs. Equality and hashing cover every field plus unknown fields, toString prints
 * only fields that are set, and the ADAPTER in the companion handles encoding.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.Internal
import okio.ByteString

class CardButton(
	@JvmField val type: String?,
	@JvmField val title: String?,
	list: List<*>,
	@JvmField val text: String?,
	@JvmField val theme: ButtonTheme?,
	unknownFields: ByteString,
	) : Message<CardButton, Nothing>(ADAPTER, unknownFields) {
	/**
	 * Copied into an immutable list, so later changes to the caller's list do not reach the
	 * message.
	 */
	@JvmField
	val directiveBlobs: List<*> = Internal.immutableCopyOf("DirectiveBlobs", list)

	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is CardButton) {
			return false
		}
		return unknownFields == other.unknownFields && type == other.type && title == other.title &&
			directiveBlobs == other.directiveBlobs && text == other.text && theme == other.theme
	}

	/**
	 * Cached in super.hashCode, where 0 means not computed, so a hash that really is 0 is
	 * recomputed on every call.
	 */
	override fun hashCode(): Int {
		var hashCode = super.hashCode
		if (hashCode == 0) {
			hashCode = unknownFields.hashCode() * 37
			hashCode = (hashCode + (type?.hashCode() ?: 0)) * 37
			hashCode = (hashCode + (title?.hashCode() ?: 0)) * 37
			hashCode = HashHelper.mix(directiveBlobs, hashCode, 37)
			hashCode = (hashCode + (text?.hashCode() ?: 0)) * 37
			hashCode += theme?.hashCode() ?: 0
			super.hashCode = hashCode
		}
		return hashCode
	}

	/**
	 * Always throws, because this message has no builder.
	 */
	override fun newBuilder(): Nothing {
		throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
	}

	/**
	 * Null fields and an empty blob list are left out, giving for example "TButton{Type=...,
	 * Title=...}".
	 */
	override fun toString(): String {
		val result = ArrayList<String>()
		type?.let { ToStringHelper.addField(it, "Type=", result) }
		title?.let { ToStringHelper.addField(it, "Title=", result) }
		directiveBlobs.takeIf { it.isNotEmpty() }?.let { ToStringHelper.addListField("DirectiveBlobs=", it, result) }
		text?.let { ToStringHelper.addField(it, "Text=", result) }
		theme?.let { result.add("Theme=$it") }
		return result.joinToString(prefix = "TButton{", separator = ", ", postfix = "}")
	}

	companion object {
		private const val serialVersionUID: Long = 0L

		/**
		 * Length-delimited proto3 adapter, declared against cards.proto under the type URL below.
		 */
		@JvmField
		val ADAPTER: CardButtonAdapter = CardButtonAdapter(
			FieldEncoding.LENGTH_DELIMITED,
			CardButton::class,
			"type.googleapis.com/quark.core.proto.TTextWithButtonsCard.TButton",
			Syntax.PROTO_3,
			null,
			"cards.proto",
		)
	}
}
