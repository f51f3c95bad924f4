/*
 * A BaseItem with a mutable title and subtitle, both null until assigned.
 */
package unnamed;

public final class TitledItem extends BaseItem {
    public String title;
    public String subtitle;
}
