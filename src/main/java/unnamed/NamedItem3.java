/*
 * An item with title and subtitle fields, where only the title is reported through getTitle.
 */
package unnamed;

public final class NamedItem3 extends TitledItem4 {

    public String title;

    public String subtitle;

    @Override
    public final String getTitle() {
        return this.title;
    }
}
