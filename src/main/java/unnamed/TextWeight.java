/*
 * Four text weights, declared in the order REGULAR, MEDIUM, BOLD, LIGHT, which their ordinals
 * follow.
 */
package unnamed;

public enum TextWeight {
    REGULAR, MEDIUM, BOLD, LIGHT;
}
