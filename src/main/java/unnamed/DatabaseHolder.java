/*
 * Mutable holder for one ClockSource in the field named database, null until set.
 */
package unnamed;

public final class DatabaseHolder {
    public ClockSource database;
}
