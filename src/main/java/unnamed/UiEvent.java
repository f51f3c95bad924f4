package unnamed;

/**
 * The type that WarningButtonClickEvent names. It has no member, as none is called so far.
 */
public interface UiEvent {
}
