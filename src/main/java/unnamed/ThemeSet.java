/*
 * Supplies a dark, a light and a high-contrast Theme.
 */
package unnamed;

public interface ThemeSet {
    Theme dark();

    Theme light();

    Theme highContrast();
}
