/*
 * ToggleStateBase subclass that adds only a mutable checked flag.
 */
package unnamed;

public final class ToggleState5 extends ToggleStateBase {
    public boolean checked;
}
