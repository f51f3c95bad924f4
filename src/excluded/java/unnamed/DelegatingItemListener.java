/*
 * An ItemListener that only keeps the ListenerDelegate passed at construction.
 */
package unnamed;

public final class DelegatingItemListener implements ItemListener {

    public final ListenerDelegate delegate;

    public DelegatingItemListener(ListenerDelegate delegate) {
        this.delegate = delegate;
    }
}
