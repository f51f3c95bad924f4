/*
 * Suggest event carrying a forced page token, which toString prints.
 */
package unnamed;

public final class Continue extends SuggestEvent {
    public String forcedPageToken;

    @Override
    public final String toString() {
        return Strings.format("Continue(forcedPageToken=", this.forcedPageToken, ")");
    }
}
