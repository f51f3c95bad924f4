/*
 * Reports two yes-or-no states of a source: whether it is available and whether it is visible.
 */
package unnamed;

public interface StatusSource {
    boolean isAvailable();

    boolean isVisible();
}
