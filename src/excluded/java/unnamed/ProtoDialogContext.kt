/*
 * Wraps a protobuf dialog state as a DialogContext. The key, folder id and mode are computed once
 * from the proto when the object is built. copyWith merges the non-null values of an
 * AppCoordinator update into a copy of the proto and wraps the result in a new instance, so those
 * values are computed again. toProto serialises the wrapped state and rewraps any encoding
 * failure. Equality and hashing depend on the proto alone.
 */
package unnamed

import ru.yandex.alice.protos.api.alice_mode_info.platform.utils.TAlice2ModeInfo
import ru.yandex.alice.protos.data.dialog_state.platform.utils.TDialogState
import ru.yandex.alice.protos.data.dialog_type.platform.utils.EDialogType

class ProtoDialogContext(
    val dialogState: TDialogState
) : DialogContext {

    /**
     * Without a dialog id the key is the default one, whatever the type. Otherwise any proto type
     * not listed below maps to UNKNOWN.
     */
    override val dialogKey = run {
        val dialogId = dialogState.dialogId
        if (dialogId == null) {
            DialogKey.createDefault()
        } else {
            val type = when (dialogState.dialogType) {
                EDialogType.SKILL -> DialogTypeEnum.SKILL
                EDialogType.DEDICATED -> DialogTypeEnum.DEDICATED
                EDialogType.ENGLISH_TUTOR -> DialogTypeEnum.ENGLISH_TUTOR
                EDialogType.CHERRY -> DialogTypeEnum.CHERRY
                EDialogType.NOTA -> DialogTypeEnum.NOTA
                EDialogType.JEEVES -> DialogTypeEnum.JEEVES
                else -> DialogTypeEnum.UNKNOWN
            }
            DialogKey(dialogId, type)
        }
    }

    /**
     * A missing folder id is exposed as an empty string rather than null.
     */
    override val folderId = run {
        dialogState.folderId ?: ""
    }

    /**
     * A missing mode-info message and any mode other than Base or Pro both give UNKNOWN.
     */
    override val mode = when (dialogState.alice2ModeInfo?.mode) {
        TAlice2ModeInfo.EMode.Base -> AliceMode.BASE
        TAlice2ModeInfo.EMode.Pro -> AliceMode.PRO
        else -> AliceMode.UNKNOWN
    }

    /**
     * For each of the three update values, null keeps the current proto field and a non-null value
     * replaces it.
     */
    override fun copyWith(update: AppCoordinator): DialogContext {
        val dialogKey = AppUiUtils.getValueOrNull(update.owner)
        val folderId = AppUiUtils.getValueOrNull(update.payload)?.folderId
        val aliceMode = AppUiUtils.getValueOrNull(update.cache)

        val dialogId = if (dialogKey == null) {
            dialogState.dialogId
        } else {
            // A key whose id is null or blank clears the stored id instead of keeping the old one.
            dialogKey.dialogId?.ifBlank { null }
        }

        // Falls back to the current type when the key has no type or it has no proto counterpart
        val dialogType = if (dialogKey == null) {
            dialogState.dialogType
        } else {
            dialogKey.type?.let { ArtistJoiner.toProtoDialogType(it) } ?: dialogState.dialogType
        }

        val folderIdField = if (folderId == null) {
            dialogState.folderId
        } else {
            // As with the dialog id, a blank folder id clears the field rather than storing blank
            // text.
            folderId.ifBlank { null }
        }

        // A non-null UNKNOWN mode removes the mode info completely. BASE or PRO is set on the
        // existing message, which keeps its other fields, or else on a new message.
        val alice2ModeInfo = if (aliceMode == null) {
            dialogState.alice2ModeInfo
        } else {
            val mode = when (aliceMode) {
                AliceMode.BASE -> TAlice2ModeInfo.EMode.Base
                AliceMode.PRO -> TAlice2ModeInfo.EMode.Pro
                AliceMode.UNKNOWN -> TAlice2ModeInfo.EMode.Undefined
            }
            if (mode == TAlice2ModeInfo.EMode.Undefined) {
                null
            } else {
                val oldAlice2Mode = dialogState.alice2ModeInfo
                if (oldAlice2Mode != null) {
                    oldAlice2Mode.copy(mode = mode)
                } else {
                    TAlice2ModeInfo(mode = mode)
                }
            }
        }

        // Every field not named here is carried over unchanged from the current state.
        val newDialogState = dialogState.copy(
            dialogId = dialogId,
            folderId = folderIdField,
            dialogType = dialogType,
            alice2ModeInfo = alice2ModeInfo
        )

        return ProtoDialogContext(newDialogState)
    }

    /**
     * A success is returned as is. A failure's cause is wrapped in DialogStateProto inside a new
     * TokenFailure.
     */
    override fun toProto() = when (val result = ProtoAdapters.encode(TDialogState.ADAPTER, dialogState)) {
        is TokenSuccess -> result
        is TokenFailure -> TokenFailure(DialogStateProto(result.error.cause))
    }

    /**
     * Equality compares only the wrapped proto, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProtoDialogContext) return false

        if (dialogState != other.dialogState) return false

        return true
    }

    override fun hashCode(): Int {
        return dialogState.hashCode()
    }

    override fun toString(): String {
        return "ProtoDialogContext(dialogState=$dialogState)"
    }
}
