/*
 * DelegateBase subclass that only passes its host to the base constructor.
 */
package unnamed;

public final class ProxyDelegate extends DelegateBase {
    public ProxyDelegate(DelegateHost host) {
        super(host);
    }
}
