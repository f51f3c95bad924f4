package unnamed;

/**
 * A dialog: its id (null for the default one) and its kind.
 */
public final class DialogInfo {
    public final String dialogId;
    public final DialogTypeEnum type;

    public DialogInfo(String dialogId, DialogTypeEnum type) {
        this.dialogId = dialogId;
        this.type = type;
    }
}
