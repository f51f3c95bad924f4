package unnamed;

/**
 * The type that WarningMessage names. It has no member, as none is called so far.
 */
public interface UiMessage {
}
