package unnamed;

/** What happened to a dialog. */
public enum DialogEvent {
    DIALOG_OPENED,
    DIALOG_CLOSED,
}
