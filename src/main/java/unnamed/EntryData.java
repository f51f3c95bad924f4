/*
 * Plain mutable holder pairing a label string with an int count.
 */
package unnamed;

public final class EntryData {
    public String label;
    public int count;
}
