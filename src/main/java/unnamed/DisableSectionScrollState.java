/*
 * Suggest event carrying a persist flag that may be null, printed as
 * DisableSectionScroll(persist=...).
 */
package unnamed;

public final class DisableSectionScrollState extends SuggestEvent {
    public Boolean persist;

    @Override
    public final String toString() {
        return "DisableSectionScroll(persist=" + this.persist + ")";
    }
}
