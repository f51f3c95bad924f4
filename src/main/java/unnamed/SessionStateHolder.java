/*
 * Adds two SessionState references to StateHolderBase, with no behavior of its own.
 */
package unnamed;

public final class SessionStateHolder extends StateHolderBase {

    public SessionState sessionState;

    public SessionState state;
}
