package unnamed;

/**
 * An ItemListener that only holds its ListenerDelegate and declares no methods of its own.
 */
public final class DelegatingListener implements ItemListener {

    public final ListenerDelegate delegate;

    public DelegatingListener(ListenerDelegate delegate) {
        this.delegate = delegate;
    }
}
