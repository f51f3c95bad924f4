package unnamed;

/**
 * sessionState stays null until assigned.
 */
public final class SessionStateHolder extends StateHolderBase {

    public SessionState sessionState;
}
