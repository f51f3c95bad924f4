/*
 * Abstract, stateless base for ComponentContract implementations; subclasses supply the contract's
 * methods.
 */
package unnamed;

public abstract class BaseComponent3 implements ComponentContract {
    public BaseComponent3() {
        super();
    }
}
