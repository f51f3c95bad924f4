package unnamed;

/**
 * The kinds of dialog (serialized as com.yandex.quark.dialog.DialogType); UNKNOWN for any other.
 */
public enum DialogTypeEnum {
    SKILL,
    DEDICATED,
    ENGLISH_TUTOR,
    CHERRY,
    NOTA,
    JEEVES,
    UNKNOWN
}
