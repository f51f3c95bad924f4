/*
 * Builds lookup tables that map enum ordinals to consecutive case numbers starting at 1, in the
 * order a switch lists its cases; a zero entry means the constant has no case. Each table is sized
 * by values().length. Each store sits in its own try, so a NoSuchFieldError raised by one step
 * skips only that entry. The visibility table is published through the single public field.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
    /**
     * Read by indexing with a VisibilityState ordinal: ordinal 0 gives 1, 1 gives 2 and 2 gives 3.
     * Any further ordinal, if the enum has more constants, gives 0.
     */
    public static final int[] $SwitchMap$unnamed$VisibilityState;

    static {
        // An index past the table's end would throw ArrayIndexOutOfBoundsException, which the
        // NoSuchFieldError catches do not handle, so each enum needs more constants than the
        // highest index stored into its table.
        int[] visibilityMap = new int[VisibilityState.values().length];
        try {
            visibilityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading VisibilityState.Hidden first means that an absent constant raises
            // NoSuchFieldError and the store below is skipped.
            VisibilityState hidden = VisibilityState.Hidden;
            visibilityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VisibilityState hidden = VisibilityState.Hidden;
            visibilityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] contentModeMap = new int[ContentMode.values().length];
        try {
            contentModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentModeCompanion companion = ContentMode.companion;
            // Case numbers do not follow ordinal order here. Ordinals 2, 3 and 4 get 2, 3 and 4,
            // then ordinal 1 gets 5, and ordinals 5 and 6 get 6 and 7.
            contentModeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentModeCompanion companion = ContentMode.companion;
            contentModeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ContentModeCompanion companion = ContentMode.companion;
            contentModeMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ContentModeCompanion companion = ContentMode.companion;
            contentModeMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ContentModeCompanion companion = ContentMode.companion;
            contentModeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ContentModeCompanion companion = ContentMode.companion;
            contentModeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VisibilityState = visibilityMap;
        // ControlKind runs straight through: ordinal n maps to n + 1 for ordinals 0 to 5.
        int[] controlKindMap = new int[ControlKind.values().length];
        try {
            controlKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ControlKindCompanion companion = ControlKind.companion;
            controlKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ControlKindCompanion companion = ControlKind.companion;
            controlKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ControlKindCompanion companion = ControlKind.companion;
            controlKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ControlKindCompanion companion = ControlKind.companion;
            controlKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ControlKindCompanion companion = ControlKind.companion;
            controlKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // ItemKind maps ordinals 0 to 8 to cases 1 to 9 in order.
        int[] itemKindMap = new int[ItemKind.values().length];
        try {
            itemKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.companion;
            itemKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.companion;
            itemKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.companion;
            itemKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.companion;
            itemKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.companion;
            itemKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.companion;
            itemKindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.companion;
            itemKindMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.companion;
            itemKindMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        // Like ContentMode, MediaSource moves ordinal 1 to a later case. Ordinals 2 and 3 get 2
        // and 3, ordinal 1 gets 4, and ordinals 4 to 6 get 5 to 7.
        int[] mediaSourceMap = new int[MediaSource.values().length];
        try {
            mediaSourceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaSource gallery = MediaSource.GALLERY;
            mediaSourceMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MediaSource gallery = MediaSource.GALLERY;
            mediaSourceMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MediaSource gallery = MediaSource.GALLERY;
            mediaSourceMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MediaSource gallery = MediaSource.GALLERY;
            mediaSourceMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MediaSource gallery = MediaSource.GALLERY;
            mediaSourceMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MediaSource gallery = MediaSource.GALLERY;
            mediaSourceMap[6] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
