/*
 * Mutable holder for one string, null until assigned.
 */
package unnamed;

public final class StringHolder3 {
    public String text;
}
