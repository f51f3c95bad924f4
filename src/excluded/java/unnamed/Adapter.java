/*
 * Holds a keyboard input controller as the delegate of a view listener.
 */
package unnamed;

public final class Adapter implements ViewListener {
    public KeyboardInputController2 delegate;
}
