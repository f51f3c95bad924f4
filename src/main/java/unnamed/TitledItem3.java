/*
 * A SinkHolder that adds one mutable title, which stays null until assigned.
 */
package unnamed;

public final class TitledItem3 extends SinkHolder {
    public String title;
}
