/*
 * Holds an event for a long-clicked OCR entity and its UI type, with equality and hashing over
 * both; both lateinit fields must be set before any member reads them.
 */
package unnamed

class EntityLongClicked : Flag3 {
    lateinit var ocrEntity: OcrEntity
    lateinit var uiType: UiType

    override fun equals(other: Any?): Boolean {
        return this === other || other is EntityLongClicked && ocrEntity == other.ocrEntity && uiType == other.uiType
    }

    override fun hashCode(): Int {
        return ocrEntity.hashCode() * 31 + uiType.hashCode()
    }

    override fun toString(): String {
        return "EntityLongClicked(ocrEntity=$ocrEntity, uiType=$uiType)"
    }
}
