/*
 * ToastMessage2 subclass that passes an int and a CharSequence straight to its parent.
 */
package unnamed;

public final class SizedCharSequence extends ToastMessage2 {
    public SizedCharSequence(final int n, final CharSequence charSequence) {
        super(n, charSequence);
    }
}
