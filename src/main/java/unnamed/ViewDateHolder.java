/*
 * FilterInput2 subtype built with argument 0 that adds a mutable title string.
 */
package unnamed;

public final class ViewDateHolder extends FilterInput2 {
    public String title;

    public ViewDateHolder() {
        super(0);
    }
}
