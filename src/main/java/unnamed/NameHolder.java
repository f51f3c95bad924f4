/*
 * Carries no state: the constructor takes a string and discards it.
 */
package unnamed;

public final class NameHolder {
    public NameHolder(String str) {
    }
}
