/*
 * A plain mutable pair of a title and an array of string values, both null until assigned.
 */
package unnamed;

public final class StringListHolder {
    public String title;
    public String[] values;
}
