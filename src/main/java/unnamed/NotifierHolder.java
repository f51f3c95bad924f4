/*
 * Mutable box that holds one ErrorNotifier in its payload field.
 */
package unnamed;

public final class NotifierHolder {

    public ErrorNotifier payload;
}
