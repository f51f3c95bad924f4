package unnamed;

/**
 * The assistant directives that the client knows by name, as its handlers and senders name them.
 */
public enum DirectiveKeys {
    FIND_CONTACTS,
    MM_SEMANTIC_FRAME,
    PRINT_TEXT_IN_MESSAGE_VIEW,
    REMINDERS_CANCEL,
    REMINDERS_SET,
    SHOW_BUBBLE,
    SHOW_VIEW,
    UPDATE_DIALOG_INFO,
    VOICE_INPUT,
}
